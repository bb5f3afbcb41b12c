// Stand-in: Forge 47
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public record RegistryObject<T>(ResourceLocation id, IForgeRegistry<? super T> registry) implements java.util.function.Supplier<T> {
	@SuppressWarnings("unchecked")
	public T get() { return (T) java.util.Objects.requireNonNull(registry.getValue(id)); }
}
