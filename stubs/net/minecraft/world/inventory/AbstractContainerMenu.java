// Stand-in: MC 1.20.1
package net.minecraft.world.inventory;
public abstract class AbstractContainerMenu {
	public final java.util.List<Slot> f_38839_ = new java.util.ArrayList<>();
	/**
	 * Sends nothing, unlike the game.
	 */
	public void m_38946_() {}
}
