// Stand-in: MC 1.20.1
package net.minecraft.world.level.storage;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.saveddata.SavedData;
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	/**
	 * The load function is ignored here, whereas Minecraft first tries loading saved data from
	 * disk before calling create.
	 */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<net.minecraft.nbt.CompoundTag, T> load, Supplier<T> create, String name) { return (T) cache.computeIfAbsent(name, n -> create.get()); }
}
