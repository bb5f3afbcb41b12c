// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;
public abstract class BossEvent {
	protected float progress = 1;
	public BossEvent(java.util.UUID id, net.minecraft.network.chat.Component name, BossBarColor color, BossBarOverlay overlay) {}
	public void m_142711_(float progress) { this.progress = progress; }
	public enum BossBarColor { RED }
	public enum BossBarOverlay { PROGRESS }
}
