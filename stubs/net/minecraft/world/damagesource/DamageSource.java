// Stand-in: MC 1.20.1
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public record DamageSource(Entity m_7640_, Entity m_7639_) {}
