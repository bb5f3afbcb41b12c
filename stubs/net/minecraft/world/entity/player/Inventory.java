// Stand-in: MC 1.20.1
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory implements net.minecraft.world.Container {
	private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
	public final List<ItemStack> f_35974_ = slots.subList(0, 36), f_35975_ = slots.subList(36, 40), f_35976_ = slots.subList(40, 41);
	public int f_35977_;
	public ItemStack m_8020_(int slot) { return slots.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { slots.set(slot, stack); }
	public ItemStack m_36056_() { return slots.get(f_35977_); }
	public int m_6643_() { return 41; }
	public void m_6596_() {}
	/**
	 * Only fills the first empty main slot; the game merges into matching stacks first.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < 36; i++) if (!stack.m_41619_() && slots.get(i).m_41619_()) return slots.set(i, stack) != null;
		return false;
	}
}
