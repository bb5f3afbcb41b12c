// Stand-in: Goety
package com.Polarice3.Goety.utils;
import net.minecraft.world.item.ItemStack;
public class SEHelper {
	// Goety keeps them in the Totem of Roots carried.
	public static void increaseSouls(net.minecraft.world.entity.player.Player player, int souls) {
		var totem = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("goety:totem_of_roots"));
		for (int i = 0; i < 41; i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_41720_() == totem) {
				stack.m_41784_().m_128405_("Souls", stack.m_41784_().m_128451_("Souls") + souls);
				return;
			}
		}
	}
}
