// Stand-in for Forge 47.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public class LivingDeathEvent extends net.minecraftforge.eventbus.api.Event {
	private final LivingEntity entity;
	public LivingDeathEvent(LivingEntity entity, net.minecraft.world.damagesource.DamageSource source) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
}
