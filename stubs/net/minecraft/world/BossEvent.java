// Stand-in: MC 1.20.1
package net.minecraft.world;
public abstract class BossEvent {
	public BossEvent(java.util.UUID id, net.minecraft.network.chat.Component name, BossBarColor color, BossBarOverlay overlay) {}
	/**
	 * Discards progress, unlike the game.
	 */
	public void m_142711_(float progress) {}
	public enum BossBarColor { RED }
	public enum BossBarOverlay { PROGRESS }
}
