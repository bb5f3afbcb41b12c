// Stand-in: Curios API 5
package top.theillusivec4.curios.api;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
public final class CuriosApi {
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
	// Slot groups from data/(mod)/curios/entities, sized by data/(mod)/curios/slots.
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		String type = entity.m_6095_() == null ? "player" : net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, e -> {
			Map<String, ICurioStacksHandler> curios = new HashMap<>();
			try {
				for (var root : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
					for (Path file : Files.walk(Path.of(root.toURI())).filter(p -> p.getParent().endsWith("curios/entities")).toList()) {
						JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
						if (json.get("entities").toString().contains('"' + type + '"')) for (JsonElement id : json.getAsJsonArray("slots")) {
							JsonElement slot = JsonParser.parseString(Files.readString(file.resolveSibling("../slots/" + id.getAsString() + ".json")));
							int[] size = {slot.getAsJsonObject().get("size").getAsInt()};
							curios.put(id.getAsString(), new ICurioStacksHandler() {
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
