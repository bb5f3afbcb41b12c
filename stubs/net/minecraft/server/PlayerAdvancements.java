// Stand-in: MC 1.20.1
package net.minecraft.server;
import net.minecraft.advancements.*;
public class PlayerAdvancements {
	private final java.util.Set<Advancement> done = new java.util.HashSet<>();
	public AdvancementProgress m_135996_(Advancement advancement) { return new AdvancementProgress(done.contains(advancement)); }
	public boolean m_135988_(Advancement advancement, String criterion) { return done.add(advancement); }
}
