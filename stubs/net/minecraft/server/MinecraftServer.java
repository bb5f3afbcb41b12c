// Stand-in: MC 1.20.1
package net.minecraft.server;
import net.minecraft.server.level.ServerLevel;
public class MinecraftServer {
	/**
	 * Only one level, unlike the game.
	 */
	private final ServerLevel overworld = new ServerLevel(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	public ServerLevel m_129783_() { return overworld; }
	public ServerAdvancementManager m_129889_() { return advancements; }
}
