// Stand-in: Forge 47
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.api.IEventBus;
public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
	private static FMLJavaModLoadingContext current;
	/**
	 * Gives null until load runs, unlike FML's context, which is set during mod loading.
	 */
	public static FMLJavaModLoadingContext get() { return current; }
	// Stand-in only: FML's part
	public static IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
		current = new FMLJavaModLoadingContext(new IEventBus());
		modClass.getConstructor().newInstance();
		return current.getModEventBus;
	}
}
