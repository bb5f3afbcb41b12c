// Stand-in: MC 1.20.1
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.*;
public abstract class Screen {
	protected final net.minecraft.network.chat.Component f_96539_;
	protected final Font f_96547_ = new Font();
	public int f_96543_, f_96544_;
	protected Screen(net.minecraft.network.chat.Component title) { f_96539_ = title; }
	/**
	 * Ignores the minecraft argument, which the game stores before calling init.
	 */
	public final void m_6575_(net.minecraft.client.Minecraft minecraft, int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		m_7856_();
	}
	protected void m_7856_() {}
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public void m_280273_(GuiGraphics graphics) {}
	public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
	public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
	public boolean m_7043_() { return true; }
}
