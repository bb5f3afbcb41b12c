// Stand-in: Forge 47
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> entries) {
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		entries.put(new ResourceLocation(modid, name), supplier);
		return new RegistryObject<>(new ResourceLocation(modid, name), registry);
	}
	/**
	 * The bus is ignored, whereas Forge registers entries later from a listener on it.
	 */
	public void register(net.minecraftforge.eventbus.api.IEventBus bus) { // fills the registry at once
		entries.forEach((id, supplier) -> registry.register(id, supplier.get()));
	}
}
