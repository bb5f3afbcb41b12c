// Stand-in: Forge 47
package net.minecraftforge.common.util;
public record LazyOptional<T>(T value) {
	public void ifPresent(java.util.function.Consumer<? super T> consumer) { if (value != null) consumer.accept(value); }
}
