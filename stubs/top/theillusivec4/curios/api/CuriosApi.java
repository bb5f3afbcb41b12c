// Stand-in for Curios API 5.
package top.theillusivec4.curios.api;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
// Slot groups come from the data/(mod)/curios files on the classpath.
public final class CuriosApi {
    private static final Map<String, Set<String>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<String, Integer> SLOT_SIZES = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    static {
        try {
            for (var root : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
                for (Path file : Files.walk(Path.of(root.toURI())).filter(p -> p.getParent().getParent().endsWith("curios")).toList()) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    if (file.getParent().endsWith("slots")) SLOT_SIZES.put(file.getFileName().toString().replace(".json", ""), json.get("size").getAsInt());
                    else for (JsonElement type : json.getAsJsonArray("entities")) {
                        json.getAsJsonArray("slots").forEach(slot -> ENTITY_SLOTS.computeIfAbsent(type.getAsString(), k -> new LinkedHashSet<>()).add(slot.getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        String type = entity.m_6095_() == null ? "player" : net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
        return new LazyOptional<>(!ENTITY_SLOTS.containsKey(type) ? null : INVENTORIES.computeIfAbsent(entity, e -> {
            Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
            ENTITY_SLOTS.get(type).forEach(id -> curios.put(id, new StacksHandler(SLOT_SIZES.get(id))));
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
