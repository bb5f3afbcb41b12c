// Stand-in: MC 1.20.1
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health = 20;
	public LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
	public float m_21223_() { return health; }
	public float m_21233_() { return 20; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.m_19544_(), effect) != effect; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public void m_6074_() { m_6469_(new DamageSource(null, null), Float.MAX_VALUE); }
	public void m_8119_() { f_19797_++; effects.values().removeIf(effect -> !effect.m_19552_(this, null)); }
	/**
	 * Every hit counts in full here; the game ignores repeat hits during invulnerable time and
	 * lets armor reduce damage.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (!m_6084_() || MinecraftForge.EVENT_BUS.post(event)) return false;
		m_21153_(health - event.getAmount());
		if (health <= 0) m_6667_(source);
		return true;
	}
	// Dead, unless a listener cancels the LivingDeathEvent.
	public void m_6667_(DamageSource source) { if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) m_146870_(); }
}
