// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;
public interface PlayerContainerEvent {
	record Close(net.minecraft.world.entity.player.Player getEntity, net.minecraft.world.inventory.AbstractContainerMenu getContainer) implements PlayerContainerEvent {}
}
