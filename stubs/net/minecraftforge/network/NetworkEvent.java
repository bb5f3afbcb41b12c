// Stand-in: Forge 47
package net.minecraftforge.network;
public class NetworkEvent {
	public record Context(net.minecraft.server.level.ServerPlayer getSender) {
		public void setPacketHandled(boolean handled) {}
		/**
		 * Runs immediately, unlike Forge.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
	}
}
