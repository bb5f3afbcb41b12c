/*
 * Keeps an orthodox-mode flag in saved data named noarmor_orthodox, alongside a static pending
 * value shared by the whole process. isEnabled and setEnabled look the data up through get on each
 * call. While level.f_46443_ is true, isEnabled gives false and setEnabled changes nothing.
 */
package com.example.noarmor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class OrthodoxModeTracker extends SavedData {
	/**
	 * Null means nothing is pending; check hasPending before getPending, which unboxes it.
	 */
	private static Boolean pending; // 新世界待启用
	private boolean enabled;

	public static void set(boolean value) { pending = value; }
	public static boolean hasPending() { return pending != null; }
	public static boolean getPending() { return pending; }
	public static void clear() { pending = null; }

	public static boolean isEnabled(Level level) {
		return !level.f_46443_ && get(level).enabled;
	}

	public static void setEnabled(Level level, boolean value) {
		if (level.f_46443_) return;
		get(level).enabled = value;
		get(level).m_77762_();
	}

	private OrthodoxModeTracker() {}

	private OrthodoxModeTracker(CompoundTag tag) {
		enabled = tag.m_128471_("Enabled");
	}

	private static OrthodoxModeTracker get(Level level) {
		return level.m_7654_().m_129783_().m_8895_().m_164861_(OrthodoxModeTracker::new, OrthodoxModeTracker::new, "noarmor_orthodox");
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		tag.m_128379_("Enabled", enabled);
		return tag;
	}
}
