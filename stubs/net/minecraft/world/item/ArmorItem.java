// Stand-in: MC 1.20.1
package net.minecraft.world.item;
public class ArmorItem extends Item {
	/**
	 * Lacks the game's material and type.
	 */
	public ArmorItem(Item.Properties properties) { super(properties); }
}
