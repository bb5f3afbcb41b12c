// Stand-in: Forge 47
package net.minecraftforge.event.level;
public interface LevelEvent extends net.minecraftforge.eventbus.api.Event {
	record CreateSpawnPosition(net.minecraft.world.level.Level getLevel) implements LevelEvent {}
}
