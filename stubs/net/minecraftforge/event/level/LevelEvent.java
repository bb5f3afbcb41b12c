// Stand-in for Forge 47.
package net.minecraftforge.event.level;
import net.minecraft.world.level.Level;
public class LevelEvent extends net.minecraftforge.eventbus.api.Event {
    private final Level level;
    public LevelEvent(Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public static class CreateSpawnPosition extends LevelEvent {
        public CreateSpawnPosition(Level level) { super(level); }
    }
}
