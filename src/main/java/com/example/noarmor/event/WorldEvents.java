/*
 * Sets the tracker's pending value to true whenever a new world's spawn position is created.
 */
package com.example.noarmor.event;

import com.example.noarmor.OrthodoxModeTracker;

import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WorldEvents {

	@SubscribeEvent
	public void onCreateSpawnPosition(LevelEvent.CreateSpawnPosition event) {
		OrthodoxModeTracker.set(true);
	}
}
