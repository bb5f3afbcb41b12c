// Stand-in: MC 1.20.1
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private boolean removed, shiftKeyDown;
	public int f_19797_;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	/**
	 * A new random each call, unlike the game's single per-entity RandomSource.
	 */
	public net.minecraft.util.RandomSource m_217043_() { return new Random()::nextInt; }
	public CompoundTag getPersistentData() { return persistentData; }
	public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
	public void m_146915_(boolean glowing) {} // only drawn
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}
	public boolean m_20223_(CompoundTag tag) {
		if (type == null) return false;
		tag.m_128359_("id", net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
		tag.m_128362_("UUID", uuid);
		m_7380_(tag);
		return true;
	}
	/**
	 * Only the UUID is read back, while the game also restores position, motion and rotation.
	 */
	public void m_20258_(CompoundTag tag) {
		uuid = tag.m_128342_("UUID");
		m_7378_(tag);
	}
}
