/*
 * Keeps owned Goety servants as records in the horn stack's tag, grouped in layers, and starts or
 * stops a raid with them. Hitting one's own servant saves its entity data and name under its UUID
 * in the first layer that is not full, then removes it from the world. releaseServant deletes a
 * record unless a raid is active, and spawnAllFromLayer rebuilds a layer's entities beside the
 * player. Use while sneaking toggles the raid on the server; plain use opens the screen on the
 * client.
 */
package com.example.noarmor.item;

import com.Polarice3.Goety.api.entities.IOwned;
import com.example.noarmor.client.SummonHornScreen;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class SummonHornItem extends Item {
	/**
	 * Layer n holds at most CAPACITIES[n] servants, for layers 0 to 6.
	 */
	public static final int[] CAPACITIES = {4, 6, 8, 10, 12, 14, 16};

	public SummonHornItem() {
		super(new Item.Properties().m_41487_(1));
	}

	// 每层: UUID -> {Data, Name}
	private static CompoundTag layer(ItemStack horn, int layer) {
		// Stored first because getting a missing compound gives a detached empty one whose writes
		// would be lost; even reads create the layer.
		if (!horn.m_41784_().m_128441_("Layer" + layer)) horn.m_41784_().m_128365_("Layer" + layer, new CompoundTag());
		return horn.m_41784_().m_128469_("Layer" + layer);
	}

	public static List<String> getServantKeys(ItemStack horn, int layer) {
		return new ArrayList<>(layer(horn, layer).m_128431_());
	}

	public static String getServantDisplayName(ItemStack horn, int layer, String nbtKey) {
		return layer(horn, layer).m_128469_(nbtKey).m_128461_("Name");
	}

	public static int getCurrentLayer(ItemStack horn) {
		// First layer below 6 that is not full, else 6: with 4 in layer 0 and 2 in layer 1 it
		// gives 1.
		int layer = 0;
		while (layer < 6 && getServantKeys(horn, layer).size() >= CAPACITIES[layer]) layer++;
		return layer;
	}

	public static void clearLayer(ItemStack horn, int layer) {
		horn.m_41784_().m_128473_("Layer" + layer);
	}

	// 审判期间不可解散
	public static void releaseServant(ServerPlayer player, int layer, String nbtKey) {
		ItemStack horn = player.m_21120_(InteractionHand.MAIN_HAND);
		if (!(horn.m_41720_() instanceof SummonHornItem)) horn = player.m_21120_(InteractionHand.OFF_HAND);
		if (horn.m_41720_() instanceof SummonHornItem && !horn.m_41784_().m_128471_("RaidActive")) layer(horn, layer).m_128473_(nbtKey);
	}

	// 记录留到审判清除
	public static void spawnAllFromLayer(ServerPlayer player, ItemStack horn, int layer) {
		for (String key : getServantKeys(horn, layer)) {
			EntityType.m_20642_(layer(horn, layer).m_128469_(key).m_128469_("Data"), player.m_9236_()).ifPresent(servant -> {
				servant.m_6034_(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
				player.m_9236_().m_7967_(servant);
			});
		}
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (!(target instanceof IOwned owned) || !player.m_20148_().equals(owned.getOwnerId())) return InteractionResult.PASS;
		// The client reports success, but only the server stores.
		if (player.m_9236_().f_46443_) return InteractionResult.SUCCESS;
		int layer = getCurrentLayer(stack);
		if (stack.m_41784_().m_128471_("RaidActive") || getServantKeys(stack, layer).size() >= CAPACITIES[layer]) return InteractionResult.FAIL;
		CompoundTag entry = new CompoundTag(), data = new CompoundTag();
		target.m_20223_(data);
		entry.m_128365_("Data", data);
		entry.m_128359_("Name", target.m_7755_().getString());
		// Keyed by UUID, so a repeated capture replaces the record.
		layer(stack, layer).m_128365_(target.m_20148_().toString(), entry);
		target.m_146870_();
		return InteractionResult.CONSUME;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (player.m_6144_() && player instanceof ServerPlayer sp) { // 潜行：开始或停止审判
			if (stack.m_41784_().m_128471_("RaidActive")) PlayerRaidManager.stop(sp);
			else PlayerRaidManager.start(sp, stack);
		} else if (!player.m_6144_() && level.f_46443_) {
			SummonHornScreen.open(stack);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}
}
