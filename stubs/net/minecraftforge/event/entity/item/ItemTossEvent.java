// Stand-in: Forge 47
package net.minecraftforge.event.entity.item;
public record ItemTossEvent(net.minecraft.world.entity.item.ItemEntity getEntity, net.minecraft.world.entity.player.Player getPlayer) implements net.minecraftforge.eventbus.api.Event {}
