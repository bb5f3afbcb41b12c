// Stand-in: MC 1.20.1
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.DimensionDataStorage;
public class ServerLevel extends net.minecraft.world.level.Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer m_7654_() { return server; }
	public DimensionDataStorage m_8895_() { return dataStorage; }
	public Iterable<Entity> m_8583_() { entities.removeIf(Entity::m_213877_); return List.copyOf(entities); }
	public Entity m_8791_(UUID id) {
		for (Entity entity : m_8583_()) if (entity.m_20148_().equals(id)) return entity;
		return null;
	}
}
