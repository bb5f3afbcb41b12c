// Stand-in for Forge 47.
package net.minecraftforge.event.level;
public interface LevelEvent {
	record CreateSpawnPosition(net.minecraft.world.level.Level getLevel) implements LevelEvent {}
}
