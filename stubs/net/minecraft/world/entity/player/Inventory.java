// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
// Slots: 0-35 items, 36-39 armor, 40 offhand.
public class Inventory implements net.minecraft.world.Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.f_41583_));
	public int f_35977_;
	public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0); }
	public void m_6836_(int slot, ItemStack stack) { (slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack); }
	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
	public int m_6643_() { return 41; }
	public void m_6596_() {}
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < 36; i++) if (!stack.m_41619_() && f_35974_.get(i).m_41619_()) return f_35974_.set(i, stack) != null;
		return false;
	}
}
