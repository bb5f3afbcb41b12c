// Stand-in: MC 1.20.1
package net.minecraft.server;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
public class ServerAdvancementManager {
	public static final java.util.Set<ResourceLocation> LOADED = new java.util.HashSet<>(); // stand-in only
	public Advancement m_136041_(ResourceLocation id) { return LOADED.contains(id) ? new Advancement(id) : null; }
}
