/*
 * Registers one beneficial effect, soul_recovery, that grants souls through SEHelper to players
 * only; other living entities carrying it get nothing.
 */
package com.example.noarmor.effect;

import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.*;

public class ModEffects {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "noarmor");
	public static final RegistryObject<MobEffect> SOUL_RECOVERY = EFFECTS.register("soul_recovery", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x5FD4E8) {
		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			// Souls per trigger are amplifier + 1: amplifier 0 gives 1, amplifier 2 gives 3.
			if (entity instanceof Player player) SEHelper.increaseSouls(player, amplifier + 1);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration % 20 == 0; // 每秒一次
		}
	});
}
