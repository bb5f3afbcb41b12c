/*
 * Lets a server player with a SubstituteDollItem in any inventory slot survive death by spending a
 * summon they own. onLivingDeath checks for the doll with hasDoll, then picks the living IOwned
 * entity in the same level whose owner id matches the player's and whose m_20280_ value to the
 * player is smallest.
 */
package com.example.noarmor.event;

import com.Polarice3.Goety.api.entities.IOwned;
import com.example.noarmor.item.SubstituteDollItem;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SubstituteDollHandler {

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || !hasDoll(player)) return;
		LivingEntity nearest = null; // 最近的召唤物替死
		for (Entity e : ((ServerLevel) player.m_9236_()).m_8583_()) {
			if (e instanceof LivingEntity le && le.m_6084_() && e instanceof IOwned owned && player.m_20148_().equals(owned.getOwnerId())
					&& (nearest == null || e.m_20280_(player) < nearest.m_20280_(player))) nearest = le;
		}
		// With no owned summon the death proceeds; the doll itself is never removed.
		if (nearest == null) return;
		event.setCanceled(true);
		player.m_21153_(1.0F);
		nearest.m_6074_();
	}

	private static boolean hasDoll(ServerPlayer player) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (player.m_150109_().m_8020_(i).m_41720_() instanceof SubstituteDollItem) return true;
		}
		return false;
	}
}
