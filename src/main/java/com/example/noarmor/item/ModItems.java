/*
 * Registers three items under noarmor: allsummon_horn, master_of_ornament and totem_of_otherdying.
 * Each constructor runs only when ITEMS, once registered to an event bus, adds its entries.
 */
package com.example.noarmor.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "noarmor");
	public static final RegistryObject<Item> ALLSUMMON_HORN = ITEMS.register("allsummon_horn", SummonHornItem::new);
	public static final RegistryObject<Item> MASTER_OF_ORNAMENT = ITEMS.register("master_of_ornament", OrnamentMasteryItem::new);
	public static final RegistryObject<Item> TOTEM_OF_OTHERDYING = ITEMS.register("totem_of_otherdying", SubstituteDollItem::new);
}
