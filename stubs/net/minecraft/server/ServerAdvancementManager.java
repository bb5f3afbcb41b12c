// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
// Advancements are the data/(mod)/advancements files on the classpath.
public class ServerAdvancementManager {
    public Advancement m_136041_(ResourceLocation id) {
        String file = "data/" + id.toString().replace(":", "/advancements/") + ".json";
        return getClass().getClassLoader().getResource(file) == null ? null : new Advancement(id);
    }
}
