// Stand-in: MC 1.20.1
package net.minecraft.server.level;
public class ServerBossEvent extends net.minecraft.world.BossEvent {
	private boolean visible = true;
	public ServerBossEvent(net.minecraft.network.chat.Component name, BossBarColor color, BossBarOverlay overlay) { super(java.util.UUID.randomUUID(), name, color, overlay); }
	/**
	 * Ignores the player, unlike the game.
	 */
	public void m_6543_(ServerPlayer player) {}
	public void m_7706_() {}
	public void m_8321_(boolean visible) { this.visible = visible; }
	public boolean m_8323_() { return visible; }
}
