// Stand-in: Forge 47
package net.minecraftforge.eventbus.api;
import java.lang.reflect.Method;
import java.util.*;
// The bus itself.
public class IEventBus {
	private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();
	public void register(Object target) {
		for (Method method : (target instanceof Class<?> c ? c : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(method, target));
		}
	}
	public boolean post(Event event) {
		for (var listener : List.copyOf(listeners)) {
			if (!event.isCanceled() && listener.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					listener.getKey().invoke(listener.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// Wraps a listener's exception in IllegalStateException; Forge rethrows the
					// original.
					throw new IllegalStateException(e.getCause());
				}
			}
		}
		return event.isCanceled();
	}
}
