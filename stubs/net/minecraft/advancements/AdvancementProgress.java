// Stand-in: MC 1.20.1
package net.minecraft.advancements;
public record AdvancementProgress(boolean m_8193_) {}
