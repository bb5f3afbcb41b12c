// Stand-in for Forge 47.
package net.minecraftforge.event.entity.living;
import java.util.Collection;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
public class LivingDropsEvent extends net.minecraftforge.eventbus.api.Event {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;
    public LivingDropsEvent(LivingEntity entity, Collection<ItemEntity> drops) { this.entity = entity; this.drops = drops; }
    public LivingEntity getEntity() { return entity; }
    public Collection<ItemEntity> getDrops() { return drops; }
}
