// Stand-in for Goety.
package com.Polarice3.Goety;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;
@net.minecraftforge.fml.common.Mod("goety")
public class Goety {
    public Goety() {
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "goety");
        for (String id : new String[] {"totem_of_roots", "dark_wand", "soul_bolt_focus"}) items.register(id, () -> new Item(new Item.Properties()));
        items.register(net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus());
        ForgeRegistries.ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("goety:zombie_servant"), new EntityType<>(ZombieServant::new));
    }
    public static class ZombieServant extends LivingEntity implements com.Polarice3.Goety.api.entities.IOwned {
        private UUID ownerId;
        public ZombieServant(EntityType<ZombieServant> type, net.minecraft.world.level.Level level) { super(type, level); }
        public UUID getOwnerId() { return ownerId; }
        public void setOwnerId(UUID ownerId) { this.ownerId = ownerId; }
        protected void m_7380_(CompoundTag tag) { if (ownerId != null) tag.m_128362_("Owner", ownerId); }
        protected void m_7378_(CompoundTag tag) { ownerId = tag.m_128342_("Owner"); }
    }
}
