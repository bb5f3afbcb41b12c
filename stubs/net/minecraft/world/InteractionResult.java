// Stand-in: MC 1.20.1
package net.minecraft.world;
/**
 * Lacks the game's CONSUME_PARTIAL.
 */
public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
