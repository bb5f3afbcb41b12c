/*
 * Registers the mod's effects, items and recipes on the mod event bus, sets up networking, and
 * attaches the gameplay event handlers to the Forge bus. It also adds three of the mod's items to
 * two creative tabs.
 */
package com.example.noarmor;

import com.example.noarmor.effect.ModEffects;
import com.example.noarmor.event.CuriosEventHandler;
import com.example.noarmor.event.ModEvents;
import com.example.noarmor.event.SubstituteDollHandler;
import com.example.noarmor.event.WorldEvents;
import com.example.noarmor.item.ModItems;
import com.example.noarmor.item.PlayerRaidManager;
import com.example.noarmor.network.NetworkHandler;
import com.example.noarmor.recipe.ModRecipes;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("noarmor")
public class NoArmorMod {

    /**
     * The three deferred registers must be attached to the mod bus during construction, before
     * registry events fire. Otherwise the objects behind ModItems and ModEffects are never
     * created, and the later get() calls in the tab handler have nothing to resolve.
     */
    public NoArmorMod() {
        ModEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModRecipes.RECIPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        NetworkHandler.init();

        // Each handler is registered as an instance, so its non-static @SubscribeEvent methods are
        // the ones subscribed.
        MinecraftForge.EVENT_BUS.register(new ModEvents());
        MinecraftForge.EVENT_BUS.register(new CuriosEventHandler());
        MinecraftForge.EVENT_BUS.register(new SubstituteDollHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerRaidManager());
        MinecraftForge.EVENT_BUS.register(new WorldEvents());
        FMLJavaModLoadingContext.get().getModEventBus().register(ModCreativeTabHandler.class);
    }

    @Mod.EventBusSubscriber(modid = "noarmor", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModCreativeTabHandler {
        @SubscribeEvent
        public static void onCreativeModeTabBuild(BuildCreativeModeTabContentsEvent event) {
            // The two horn-related items go into the tab keyed f_256869_ and the totem into
            // f_256797_. The keys are compared by reference.
            if (event.getTabKey() == CreativeModeTabs.f_256869_) {
                event.m_246326_(ModItems.ALLSUMMON_HORN.get());
                event.m_246326_(ModItems.MASTER_OF_ORNAMENT.get());
            }
            if (event.getTabKey() == CreativeModeTabs.f_256797_) {
                event.m_246326_(ModItems.TOTEM_OF_OTHERDYING.get());
            }
        }
    }
}
