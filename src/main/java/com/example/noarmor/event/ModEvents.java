/*
 * Server-side rules that apply while OrthodoxModeTracker reports the mode as enabled for the
 * player's level. These rules block using armour items, cut damage from player-sourced hits, strip
 * anything from the armour list every half second, and give starter items once. Independent of
 * that mode, summon horns are kept on death through a static map keyed by player name, filled in
 * onLivingDrops and emptied in onPlayerClone. Horns tagged RaidActive cannot be tossed and are
 * pulled out of non-player containers on close.
 */
package com.example.noarmor.event;

import com.example.noarmor.OrthodoxModeTracker;
import com.example.noarmor.effect.ModEffects;
import com.example.noarmor.item.SummonHornItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEvents {

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Cancels right-click use of any ArmorItem, so armour cannot be equipped from the hand
        // while the mode is on.
        if (!OrthodoxModeTracker.isEnabled(event.getEntity().m_9236_())) return;
        ItemStack stack = event.getItemStack();
        if (stack.m_41720_() instanceof ArmorItem) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerAttack(LivingHurtEvent event) {
        if (!OrthodoxModeTracker.isEnabled(event.getEntity().m_9236_())) return;
        // Applies only when m_7639_ and m_7640_ return the same entity and it is a Player, so hits
        // whose two source entities differ keep full damage. For example, 8 damage becomes 0.4.
        if (event.getSource().m_7639_() instanceof Player && event.getSource().m_7640_() == event.getSource().m_7639_()) {
            event.setAmount(event.getAmount() * 0.05f);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // Runs on ticks where f_19797_ is a multiple of 10. A player at tick 20 is scanned, one at
        // tick 25 is not.
        if (event.player.f_19797_ % 10 != 0) return; // 0.5秒扫描一次
        Player player = event.player;
        if (!OrthodoxModeTracker.isEnabled(player.m_9236_())) return;

        Inventory inv = player.m_150109_();
        boolean changed = false;
        // 盔甲栏默认在 slots 36-39，用 armor 容器
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            ItemStack armorStack = inv.f_35975_.get(i);
            if (!armorStack.m_41619_()) {
                // A copy is inserted because the original stack is cleared from the armour list
                // right after. If m_36054_ cannot place it, the copy goes to m_36176_ instead.
                if (!inv.m_36054_(armorStack.m_41777_())) {
                    player.m_36176_(armorStack.m_41777_(), false);
                }
                inv.f_35975_.set(i, ItemStack.f_41583_);
                changed = true;
            }
        }
        if (changed) {
            // Only called when something was moved, to resync the player's menu after editing the
            // armour list directly.
            player.f_36095_.m_38946_();
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        // 处理待启用的正统模式
        if (OrthodoxModeTracker.hasPending()) {
            OrthodoxModeTracker.setEnabled(player.m_9236_(), OrthodoxModeTracker.getPending());
            OrthodoxModeTracker.clear();
        }

        if (!OrthodoxModeTracker.isEnabled(player.m_9236_())) return;

        // 检查进度
        if (player instanceof ServerPlayer sp) {
            Advancement advancement = sp.f_8924_.m_129889_()
                    .m_136041_(new ResourceLocation("goety", "goety/craft_dark_wand"));
            // Players with the goety craft_dark_wand advancement return here before the flag is
            // set, so they never receive the starter kit.
            if (advancement != null && sp.m_8960_().m_135996_(advancement).m_8193_()) {
                return; // 已解锁，不给物品
            }
        }
        if (player.getPersistentData().m_128471_("noarmor:starter_items_given")) return;
        // The flag is set before the items are handed out, and it lives in the player's persistent
        // data. That way the kit is given at most once per player.
        player.getPersistentData().m_128379_("noarmor:starter_items_given", true);
        giveItem(player, "goety:totem_of_roots");
        giveItem(player, "goety:dark_wand");
        giveItem(player, "goety:soul_bolt_focus");
        // Soul recovery at amplifier 1 for 2000 ticks.
        player.m_7292_(new MobEffectInstance(ModEffects.SOUL_RECOVERY.get(), 2000, 1, false, false, true));
    }

    /**
     * Item ids missing from the registry lookup (a null result) are skipped silently. Items that
     * do not fit in the inventory go to m_36176_.
     */
    private void giveItem(Player player, String itemId) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
        if (item != null) {
            ItemStack stack = new ItemStack(item);
            if (!player.m_150109_().m_36054_(stack)) {
                player.m_36176_(stack, false);
            }
        }
    }

    /**
     * Static and keyed by the player's display name string. It is shared by every ModEvents
     * instance and lives as long as the class is loaded. A second death with horns before respawn
     * replaces the earlier list.
     */
    private static final Map<String, List<ItemStack>> deathSavedHorns = new HashMap<>();

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        // Horns are copied and taken out of the drop list, so they never spawn as item entities on
        // death.
        if (!(event.getEntity() instanceof Player player)) return;
        Iterator<ItemEntity> it = event.getDrops().iterator();
        List<ItemStack> horns = new ArrayList<>();
        while (it.hasNext()) {
            ItemStack dropped = it.next().m_32055_();
            if (dropped.m_41720_() instanceof SummonHornItem) {
                horns.add(dropped.m_41777_());
                it.remove();
            }
        }
        if (!horns.isEmpty()) {
            // 按玩家名暂存，重生时归还
            deathSavedHorns.put(player.m_7755_().getString(), horns);
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) return;
        // 死亡重生：将暂存的号角还给新实体
        List<ItemStack> horns = deathSavedHorns.remove(event.getEntity().m_7755_().getString());
        if (horns != null) {
            for (ItemStack horn : horns) {
                if (!event.getEntity().m_150109_().m_36054_(horn)) {
                    event.getEntity().m_36176_(horn, false);
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;
        if (itemEntity.m_32055_().m_41720_() instanceof SummonHornItem) {
            // Every horn item entity joining any level gets m_146915_(true), whether or not it is
            // marked.
            itemEntity.m_146915_(true);
        }
    }

    @SubscribeEvent
    public void onItemToss(ItemTossEvent event) {
        // 阻止审判中的号角被丢弃
        ItemStack tossed = event.getEntity().m_32055_();
        if (!(tossed.m_41720_() instanceof SummonHornItem)) return;
        // Only horns whose tag has RaidActive are held back. Unmarked horns can still be tossed.
        if (!tossed.m_41784_().m_128471_("RaidActive")) return;

        event.setCanceled(true);
        // 把物品塞回玩家背包，随机挤出背包里另一物品
        Player player = event.getPlayer();
        ItemStack copy = tossed.m_41777_();
        // When the copy does not fit, a random slot that is empty or holds anything other than a
        // marked horn is cleared. The horn goes in and the evicted stack goes to m_36176_. If no
        // such slot exists, the horn is not re-added.
        if (!player.m_150109_().m_36054_(copy)) {
            // 背包满，挤出一个随机物品
            Inventory inv = player.m_150109_();
            var validSlots = new ArrayList<Integer>();
            for (int i = 0; i < inv.m_6643_(); i++) {
                ItemStack s = inv.m_8020_(i);
                boolean isMarkedHorn = s.m_41720_() instanceof SummonHornItem 
                        && s.m_41784_().m_128471_("RaidActive");
                if (s.m_41619_() || !isMarkedHorn) {
                    validSlots.add(i);
                }
            }
            if (!validSlots.isEmpty()) {
                int slot = validSlots.get(player.m_217043_().m_188503_(validSlots.size()));
                ItemStack evicted = inv.m_8020_(slot).m_41777_();
                inv.m_6836_(slot, ItemStack.f_41583_);
                player.m_150109_().m_36054_(copy);
                if (!evicted.m_41619_()) player.m_36176_(evicted, false);
            }
        }
        // Resyncs the menu so the client sees the returned horn and any evicted slot.
        player.f_36095_.m_38946_();
    }

    @SubscribeEvent
    public void onContainerClose(PlayerContainerEvent.Close event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;
        AbstractContainerMenu menu = event.getContainer();
        // The player's own inventory menu is skipped, and slots backed by the player's Inventory
        // are skipped further down. Only container-side slots are checked.
        if (menu instanceof InventoryMenu) return;

        int unmarkedCount = 0;
        for (Slot slot : menu.f_38839_) {
            if (slot.f_40218_ instanceof Inventory) continue;
            ItemStack stack = slot.m_7993_();
            if (!(stack.m_41720_() instanceof SummonHornItem)) continue;

            boolean isMarked = stack.m_41784_().m_128471_("RaidActive");
            // Marked horns are always taken out of the container. Unmarked horns are counted in
            // slot order and all but the first are returned. For example, with three unmarked
            // horns in a chest, the first stays and the second and third go back to the player.
            if (isMarked) {
                // 审判中的号角：无论几个都禁止
                slot.m_5852_(ItemStack.f_41583_);
                // The slot is emptied first, and the stack reference read earlier is then given to
                // the player. This avoids leaving the same horn in both the container and the
                // inventory.
                returnHornToPlayer(player, stack);
            } else {
                // 普通号角：超过1个的多余份禁止移动
                unmarkedCount++;
                if (unmarkedCount > 1) {
                    slot.m_5852_(ItemStack.f_41583_);
                    returnHornToPlayer(player, stack);
                }
            }
        }
    }

    private void returnHornToPlayer(Player player, ItemStack horn) {
        if (!player.m_150109_().m_36054_(horn)) {
            player.m_36176_(horn, false);
        }
    }
}
