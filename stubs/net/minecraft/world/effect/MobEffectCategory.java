// Stand-in: MC 1.20.1
package net.minecraft.world.effect;
/**
 * Lacks Minecraft's HARMFUL and NEUTRAL.
 */
public enum MobEffectCategory { BENEFICIAL }
