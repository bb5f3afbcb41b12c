/*
 * Carries a true noarmor:ornament_mastery_used flag from the dead player's persistent data to the
 * respawned copy; other clones copy nothing here.
 */
package com.example.noarmor.event;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CuriosEventHandler {

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		if (event.isWasDeath() && event.getOriginal().getPersistentData().m_128471_("noarmor:ornament_mastery_used")) {
			event.getEntity().getPersistentData().m_128379_("noarmor:ornament_mastery_used", true);
		}
	}
}
