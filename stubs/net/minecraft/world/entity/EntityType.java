// Stand-in: MC 1.20.1
package net.minecraft.world.entity;
import java.util.Optional;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	public EntityType(EntityFactory<T> factory) { this.factory = factory; }
	public T m_20615_(Level level) { return factory.m_20721_(this, level); }
	public String m_20675_() { return "entity." + ForgeRegistries.ENTITY_TYPES.getKey(this).toString().replace(':', '.'); }
	public static Optional<Entity> m_20642_(net.minecraft.nbt.CompoundTag tag, Level level) {
		return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation(tag.m_128461_("id")))).map(type -> {
			Entity entity = type.m_20615_(level);
			entity.m_20258_(tag);
			return entity;
		});
	}
	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
}
