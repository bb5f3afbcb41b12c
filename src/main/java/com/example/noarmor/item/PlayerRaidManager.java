/*
 * Runs one raid per player, driven by a horn marked with RaidActive. Each server tick advances a
 * Raid through a cycle: charging for CHARGE_TICKS ticks fills the boss bar, then the horn's
 * current layer spawns a wave, and the bar then shows the health left among tracked servants. When
 * no servant is left, the wave counter advances, and the raid ends once no later layer holds
 * servant keys. Logout saves the wave state to persistent data and login restores it. Respawn and
 * stop end the raid and clear the layers already reached.
 */
package com.example.noarmor.item;

import com.Polarice3.Goety.api.entities.IOwned;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerRaidManager {
    /**
     * Keyed by player UUID and shared by all handler instances because it is static; start refuses
     * a second raid for the same key.
     */
    private static final Map<UUID, Raid> raids = new HashMap<>();
    private static final int CHARGE_TICKS = 100;

    private static class Raid {
        final ServerBossEvent bar;
        final ServerPlayer player;
        final ItemStack horn;
        int wave, charge; // charge: 0-99=recharging, 100=wave active
        /**
         * spawned means the current wave's layer has been spawned; needsRescan makes the next tick
         * rebuild the servant set before any charge or health logic runs.
         */
        boolean spawned, needsRescan;
        final Set<UUID> servants = new HashSet<>();
        /**
         * Sum of servants' max health taken at the last rescan; the bar shows current total health
         * over this, e.g. 30 of 60 gives 0.5.
         */
        float maxHp;

        Raid(ServerPlayer p, ItemStack h) {
            player = p; horn = h;
            Component name = h.m_41788_() ? h.m_41786_() : Component.m_237115_("event.noarmor.player_raid");
            bar = new ServerBossEvent(name, BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
            bar.m_6543_(p);
            bar.m_8321_(true);
        }

        /**
         * Restoring constructor used on login; unlike the first, it carries over the wave number
         * and the spawned flag.
         */
        Raid(ServerPlayer p, ItemStack h, int wave, boolean spawned) {
            player = p; horn = h; this.wave = wave; this.spawned = spawned;
            Component name = h.m_41788_() ? h.m_41786_() : Component.m_237115_("event.noarmor.player_raid");
            bar = new ServerBossEvent(name, BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
            bar.m_6543_(p);
            bar.m_8321_(true);
        }

        void remove() {
            bar.m_7706_();
            bar.m_8321_(false);
        }
    }

    /**
     * Checks the stacks from m_36056_ and f_35976_ index 0 before scanning every slot, returning
     * the first SummonHornItem whose tag has RaidActive true, or null.
     */
    private static ItemStack findMarkedHorn(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        for (ItemStack s : new ItemStack[]{inv.m_36056_(), inv.f_35976_.get(0)}) {
            if (s.m_41720_() instanceof SummonHornItem && s.m_41784_().m_128471_("RaidActive")) return s;
        }
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (s.m_41720_() instanceof SummonHornItem && s.m_41784_().m_128471_("RaidActive")) return s;
        }
        return null;
    }

    /**
     * The RaidActive mark lets findMarkedHorn locate this horn again later, e.g. after login when
     * a new Raid is built.
     */
    public static void start(ServerPlayer player, ItemStack horn) {
        UUID key = player.m_20148_();
        if (raids.containsKey(key)) return;
        horn.m_41784_().m_128379_("RaidActive", true);
        raids.put(key, new Raid(player, horn));
        player.m_5661_(Component.m_237115_("message.noarmor.raid_started"), false);
    }

    public static void stop(ServerPlayer player) {
        Raid r = raids.remove(player.m_20148_());
        if (r == null) return;
        ItemStack horn = findMarkedHorn(r.player);
        if (horn != null) {
            // Layers 0 to wave-1 are finished, plus the current one if it was spawned, e.g. wave 2
            // with spawned true clears layers 0, 1 and 2.
            int cleared = r.wave + (r.spawned ? 1 : 0);
            for (int w = 0; w < cleared; w++) SummonHornItem.clearLayer(horn, w);
            horn.m_41784_().m_128379_("RaidActive", false);
            r.player.m_150109_().m_6596_();
        }
        r.remove();
        player.m_5661_(Component.m_237110_("message.noarmor.raid_stopped", r.wave + (r.spawned ? 1 : 0)), false);
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        // Respawn ends the raid instead of pausing it, and drops any saved logout keys so a later
        // login cannot resume it.
        Raid r = raids.remove(sp.m_20148_());
        if (r == null) return;
        ItemStack horn = findMarkedHorn(sp);
        if (horn != null) {
            int cleared = r.wave + (r.spawned ? 1 : 0);
            for (int w = 0; w < cleared; w++) SummonHornItem.clearLayer(horn, w);
            horn.m_41784_().m_128379_("RaidActive", false);
            sp.m_150109_().m_6596_();
        }
        r.remove();
        sp.getPersistentData().m_128473_("noarmor:raid_wave");
        sp.getPersistentData().m_128473_("noarmor:raid_spawned");
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        Raid r = raids.remove(sp.m_20148_());
        if (r == null) return;
        // Only wave and spawned are saved; charge, servants and maxHp are rebuilt after login.
        sp.getPersistentData().m_128405_("noarmor:raid_wave", r.wave);
        sp.getPersistentData().m_128379_("noarmor:raid_spawned", r.spawned);
        r.remove();
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        if (!sp.getPersistentData().m_128441_("noarmor:raid_wave")) return;
        ItemStack horn = findMarkedHorn(sp);
        // Without a marked horn, the saved state is discarded and no raid resumes.
        if (horn == null) {
            sp.getPersistentData().m_128473_("noarmor:raid_wave");
            sp.getPersistentData().m_128473_("noarmor:raid_spawned");
            return;
        }
        int wave = sp.getPersistentData().m_128451_("noarmor:raid_wave");
        boolean wasSpawned = sp.getPersistentData().m_128471_("noarmor:raid_spawned");
        sp.getPersistentData().m_128473_("noarmor:raid_wave");
        sp.getPersistentData().m_128473_("noarmor:raid_spawned");
        Raid raid = new Raid(sp, horn, wave, wasSpawned);
        raids.put(sp.m_20148_(), raid);
        // A wave that was already spawned resumes as active with full charge, so its layer is not
        // spawned again, and the next tick rescans nearby owned entities as its servants.
        // Otherwise charge starts at 0 and the wave spawns after a full recharge.
        if (wasSpawned) {
            raid.charge = CHARGE_TICKS;
            raid.needsRescan = true;
        }
        sp.m_5661_(Component.m_237110_("message.noarmor.raid_wave", wave + 1), false);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Iterator<Map.Entry<UUID, Raid>> it = raids.entrySet().iterator();
        while (it.hasNext()) {
            Raid r = it.next().getValue();
            ServerPlayer player = r.player;

            // A dead or removed player keeps the map entry; only the bar is hidden, and the
            // respawn or logout handler removes the entry.
            if (!player.m_6084_() || player.m_213877_()) {
                if (r.bar.m_8323_()) {
                    r.bar.m_7706_();
                    r.bar.m_8321_(false);
                }
                continue;
            }

            if (r.needsRescan) {
                r.needsRescan = false;
                rescanServants(r);
            }

            // Charging: e.g. charge 99 becomes 100, the bar reads 1.0 and the wave spawns; the
            // continue leaves servant counting to the next tick.
            if (r.charge < CHARGE_TICKS) {
                r.charge++;
                r.bar.m_142711_((float) r.charge / CHARGE_TICKS);
                if (r.charge >= CHARGE_TICKS) spawnWave(r);
                continue;
            }

            // Recount servants
            ServerLevel sl = (ServerLevel) player.m_9236_();
            float hp = 0;
            // Servants not found in this level or no longer alive are dropped, so the set shrinks
            // even without a death event.
            Iterator<UUID> si = r.servants.iterator();
            while (si.hasNext()) {
                Entity e = sl.m_8791_(si.next());
                if (e instanceof LivingEntity le && le.m_6084_()) hp += le.m_21223_();
                else si.remove();
            }
            // Skipped when maxHp is 0, which avoids dividing by zero when the rescan found
            // nothing.
            if (r.maxHp > 0) r.bar.m_142711_(Math.max(0, hp / r.maxHp));

            if (r.servants.isEmpty()) {
                r.wave++;
                r.charge = 0;
                r.spawned = false;
                r.bar.m_142711_(0);
                // The raid goes on only if a next layer index exists and some layer from the new
                // wave onward still has servant keys. Otherwise it completes, clearing every layer
                // and removing the entry through the iterator so the map is not modified
                // mid-iteration.
                if (r.wave < SummonHornItem.CAPACITIES.length && !hasNoServants(r.horn, r.wave)) {
                    player.m_5661_(Component.m_237110_("message.noarmor.raid_wave", r.wave + 1), false);
                } else {
                    sweepHorn(player);
                    player.m_5661_(Component.m_237115_("message.noarmor.raid_complete"), false);
                    r.remove();
                    it.remove();
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        UUID id = event.getEntity().m_20148_();
        // Every death is checked against all raids; a UUID that is not a servant is simply not
        // found.
        for (Raid r : raids.values()) r.servants.remove(id);
    }

    /**
     * Rescanning right after spawning makes servants and maxHp reflect the entities just created.
     */
    private void spawnWave(Raid r) {
        SummonHornItem.spawnAllFromLayer(r.player, r.horn, r.wave);
        r.player.m_150109_().m_6596_();
        r.spawned = true;
        rescanServants(r);
        r.player.m_5661_(Component.m_237110_("message.noarmor.raid_wave", r.wave + 1), false);
    }

    private void rescanServants(Raid r) {
        r.servants.clear();
        float totalMaxHp = 0;
        UUID playerId = r.player.m_20148_();
        ServerLevel sl = (ServerLevel) r.player.m_9236_();
        for (Entity e : sl.m_8583_()) {
            // Any living IOwned entity owned by this player within the 36 threshold counts as a
            // servant, not only those spawned from the horn.
            if (e instanceof LivingEntity le && e.m_20280_(r.player) < 36 && e instanceof IOwned owned
                    && owned.getOwnerId() != null && owned.getOwnerId().equals(playerId)) {
                r.servants.add(e.m_20148_());
                totalMaxHp += le.m_21233_();
            }
        }
        r.maxHp = totalMaxHp;
    }

    /**
     * True when every layer from fromWave through the last CAPACITIES index has no servant keys;
     * also true when fromWave is past the end.
     */
    private static boolean hasNoServants(ItemStack horn, int fromWave) {
        for (int w = fromWave; w < SummonHornItem.CAPACITIES.length; w++) {
            if (!SummonHornItem.getServantKeys(horn, w).isEmpty()) return false;
        }
        return true;
    }

    /**
     * Clears every layer regardless of wave, unlike stop and respawn, which clear only the layers
     * reached.
     */
    private static void sweepHorn(ServerPlayer player) {
        ItemStack horn = findMarkedHorn(player);
        if (horn == null) return;
        for (int w = 0; w < SummonHornItem.CAPACITIES.length; w++) SummonHornItem.clearLayer(horn, w);
        horn.m_41784_().m_128379_("RaidActive", false);
        player.m_150109_().m_6596_();
    }
}
