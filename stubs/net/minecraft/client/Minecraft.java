// Stand-in: MC 1.20.1
package net.minecraft.client;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.client.gui.screens.Screen f_91080_;
	public net.minecraft.server.level.ServerPlayer connectionPlayer; // stand-in only
	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Fixed 427x240; the game uses window size.
	 */
	public void m_91152_(net.minecraft.client.gui.screens.Screen screen) { (f_91080_ = screen).m_6575_(this, 427, 240); }
}
