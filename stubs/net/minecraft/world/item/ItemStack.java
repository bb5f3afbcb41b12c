// Stand-in: MC 1.20.1
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count = 1;
	private CompoundTag tag = new CompoundTag();
	public ItemStack(Item item) { this.item = item; } // the game takes any ItemLike
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41774_(int amount) { count -= amount; }
	public CompoundTag m_41784_() { return tag; }
	public boolean m_41788_() { return tag.m_128469_("display").m_128441_("Name"); }
	/**
	 * Uses the stored Name as plain text; the game parses it as JSON.
	 */
	public Component m_41786_() { return m_41788_() ? Component.m_237113_(tag.m_128469_("display").m_128461_("Name")) : Component.m_237115_(item.m_5524_()); }
	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.tag = tag.m_6426_();
		return copy;
	}
}
