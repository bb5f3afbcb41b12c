// Stand-in for Minecraft 1.20.1.
package net.minecraft.advancements;
public class AdvancementProgress {
	private final java.util.Set<String> granted = new java.util.HashSet<>();
	public boolean m_8193_() { return !granted.isEmpty(); }
	public boolean m_8196_(String criterion) { return granted.add(criterion); }
}
