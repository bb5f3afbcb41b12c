// Stand-in: Curios API 5
package top.theillusivec4.curios.api;
import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
public final class CuriosApi {
	private record Entities(List<String> entities, List<String> slots) {}
	private record Slot(int size) {}
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
	// Slot groups come from the data/(mod)/curios files.
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		String type = entity.m_6095_() == null ? "player" : net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		// Always present here, even with no slots; Curios returns empty for entities without the
		// capability.
		return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, e -> {
			Map<String, ICurioStacksHandler> curios = new HashMap<>();
			try {
				for (var root : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
					for (Path file : Files.walk(Path.of(root.toURI())).filter(p -> p.getParent().endsWith("curios/entities")).toList()) {
						Entities json = new Gson().fromJson(Files.readString(file), Entities.class);
						if (json.entities().contains(type)) for (String id : json.slots()) {
							// Only the slot file's size field is read; other settings are ignored.
							int[] size = {new Gson().fromJson(Files.readString(file.resolveSibling("../slots/" + id + ".json")), Slot.class).size()};
							curios.put(id, new ICurioStacksHandler() {
								public void grow(int amount) { size[0] += amount; }
								public int getSlots() { return size[0]; }
							});
						}
					}
				}
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
			return () -> curios;
		}));
	}
}
