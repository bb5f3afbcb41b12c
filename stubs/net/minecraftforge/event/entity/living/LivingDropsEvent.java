// Stand-in: Forge 47
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.item.ItemEntity;
public record LivingDropsEvent(net.minecraft.world.entity.LivingEntity getEntity, java.util.Collection<ItemEntity> getDrops) implements net.minecraftforge.eventbus.api.Event {}
