// Stand-in: Goety
package com.Polarice3.Goety;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
@net.minecraftforge.fml.common.Mod("goety")
public class Goety {
	public Goety() {
		for (String id : new String[] {"totem_of_roots", "dark_wand", "soul_bolt_focus"}) ForgeRegistries.ITEMS.register(new ResourceLocation("goety", id), new Item(new Item.Properties()));
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("goety:zombie_servant"), ZombieServant.TYPE);
		net.minecraft.server.ServerAdvancementManager.LOADED.add(new ResourceLocation("goety:goety/craft_dark_wand"));
	}
	public static class ZombieServant extends LivingEntity implements com.Polarice3.Goety.api.entities.IOwned {
		public static final EntityType<ZombieServant> TYPE = new EntityType<>(ZombieServant::new);
		private UUID ownerId;
		public ZombieServant(EntityType<ZombieServant> type, net.minecraft.world.level.Level level) { super(type, level); }
		public UUID getOwnerId() { return ownerId; }
		public void setOwnerId(UUID ownerId) { this.ownerId = ownerId; }
		protected void m_7380_(CompoundTag tag) { if (ownerId != null) tag.m_128362_("Owner", ownerId); }
		protected void m_7378_(CompoundTag tag) { ownerId = tag.m_128342_("Owner"); }
	}
}
