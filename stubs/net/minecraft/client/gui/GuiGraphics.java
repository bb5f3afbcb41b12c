// Stand-in: MC 1.20.1
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
// Keeps the texts drawn.
public class GuiGraphics {
	public final List<String> texts = new ArrayList<>();
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
	public void m_280588_(int x1, int y1, int x2, int y2) {}
	public void m_280618_() {}
	public void m_280653_(Font font, Component text, int x, int y, int color) { m_280137_(font, text.getString(), x, y, color); }
	public void m_280137_(Font font, String text, int x, int y, int color) { texts.add(text); }
	/**
	 * Returns x as given; the game returns where the text ends.
	 */
	public int m_280430_(Font font, Component text, int x, int y, int color) { m_280137_(font, text.getString(), x, y, color); return x; }
}
