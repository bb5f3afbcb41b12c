// Stand-in for Curios API 5.
package top.theillusivec4.curios.api;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
// Slot groups come from the data/(mod)/curios files on the classpath: entities/*.json give them, slots/(id).json size them.
public final class CuriosApi {
    private static final Map<String, JsonObject> DATA = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    static {
        try {
            for (var root : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
                for (Path file : Files.walk(Path.of(root.toURI())).filter(p -> p.getParent().getParent().endsWith("curios")).toList()) {
                    DATA.put(file.getParent().getFileName() + "/" + file.getFileName(), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        String type = entity.m_6095_() == null ? "player" : net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
        return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, e -> {
            Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
            DATA.forEach((file, json) -> {
                if (file.startsWith("entities/") && json.get("entities").toString().contains('"' + type + '"')) {
                    json.getAsJsonArray("slots").forEach(id -> curios.put(id.getAsString(), new StacksHandler(DATA.get("slots/" + id.getAsString() + ".json").get("size").getAsInt())));
                }
            });
            return () -> curios;
        }));
    }
    private static final class StacksHandler implements ICurioStacksHandler {
        private int size;
        StacksHandler(int size) { this.size = size; }
        public void grow(int amount) { size += amount; }
        public int getSlots() { return size; }
    }
}
