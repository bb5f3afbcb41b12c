// Stand-in for Forge 47.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.Entity;
public class EntityJoinLevelEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;
    public EntityJoinLevelEvent(Entity entity, net.minecraft.world.level.Level level) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
