// Stand-in: Forge 47
package net.minecraftforge.network;
import java.util.function.*;
public class NetworkRegistry {
	/**
	 * Arguments are ignored, whereas Forge registers the named channel with version checks.
	 */
	public static net.minecraftforge.network.simple.SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name,
			Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		return new net.minecraftforge.network.simple.SimpleChannel();
	}
}
