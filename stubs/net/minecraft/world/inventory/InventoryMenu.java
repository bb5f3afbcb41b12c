// Stand-in: MC 1.20.1
package net.minecraft.world.inventory;
/**
 * Has no slots, unlike the game's.
 */
public class InventoryMenu extends AbstractContainerMenu {}
