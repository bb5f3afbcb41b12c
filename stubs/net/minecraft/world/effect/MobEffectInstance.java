// Stand-in: MC 1.20.1
package net.minecraft.world.effect;
public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;
	/**
	 * Drops the ambient, visible and icon flags, which the game keeps.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public boolean m_19552_(net.minecraft.world.entity.LivingEntity entity, Runnable onExpired) {
		if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
		return --duration > 0;
	}
}
