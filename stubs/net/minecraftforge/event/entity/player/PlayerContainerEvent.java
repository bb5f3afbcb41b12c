// Stand-in: Forge 47
package net.minecraftforge.event.entity.player;
public interface PlayerContainerEvent extends PlayerEvent {
	record Close(net.minecraft.world.entity.player.Player getEntity, net.minecraft.world.inventory.AbstractContainerMenu getContainer) implements PlayerContainerEvent {}
}
