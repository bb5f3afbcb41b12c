// Stand-in: Goety
package com.Polarice3.Goety.utils;
public class SEHelper {
	// Goety keeps them in the Totem of Roots carried.
	public static void increaseSouls(net.minecraft.world.entity.player.Player player, int souls) {
		var totem = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("goety:totem_of_roots"));
		player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == totem).findFirst().ifPresent(s -> s.m_41784_().m_128405_("Souls", s.m_41784_().m_128451_("Souls") + souls));
	}
}
