// Stand-in: Forge 47
package net.minecraftforge.event;
public class TickEvent implements net.minecraftforge.eventbus.api.Event {
	/**
	 * Only END exists; Forge also has START.
	 */
	public enum Phase { END }
	public final Phase phase;
	protected TickEvent(Phase phase) { this.phase = phase; }
	public static class PlayerTickEvent extends TickEvent {
		public final net.minecraft.world.entity.player.Player player;
		public PlayerTickEvent(Phase phase, net.minecraft.world.entity.player.Player player) { super(phase); this.player = player; }
	}
	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(phase); }
	}
}
