// Stand-in: MC 1.20.1
package net.minecraft.world.entity.item;
import net.minecraft.world.item.ItemStack;
public class ItemEntity extends net.minecraft.world.entity.Entity {
	private final ItemStack item;
	public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack item) {
		// No entity type, unlike the game.
		super(null, level);
		m_6034_(x, y, z);
		this.item = item;
	}
	public ItemStack m_32055_() { return item; }
}
