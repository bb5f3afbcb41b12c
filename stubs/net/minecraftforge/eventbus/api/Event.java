// Stand-in: Forge 47
package net.minecraftforge.eventbus.api;
import java.util.*;
// An interface here, so that events can be records.
public interface Event {
	Set<Event> CANCELED = Collections.newSetFromMap(new IdentityHashMap<>());
	default boolean isCanceled() { return CANCELED.contains(this); }
	default void setCanceled(boolean cancel) { if (cancel) CANCELED.add(this); else CANCELED.remove(this); }
}
