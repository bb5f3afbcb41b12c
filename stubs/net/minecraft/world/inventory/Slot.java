// Stand-in: MC 1.20.1
package net.minecraft.world.inventory;
import net.minecraft.world.item.ItemStack;
public class Slot {
	public final net.minecraft.world.Container f_40218_;
	private final int slot;
	/**
	 * Ignores x and y, which the game stores.
	 */
	public Slot(net.minecraft.world.Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; }
	public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
	public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); }
}
