// Stand-in: MC 1.20.1
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
public class Level {
	public final boolean f_46443_;
	protected final List<Entity> entities = new ArrayList<>();
	public Level(boolean isClientSide) { f_46443_ = isClientSide; }
	public net.minecraft.server.MinecraftServer m_7654_() { return null; }
	public boolean m_7967_(Entity entity) { return !MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this)) && entities.add(entity); }
}
