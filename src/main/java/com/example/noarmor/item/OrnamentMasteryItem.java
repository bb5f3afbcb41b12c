/*
 * A one-time item that, when used, adds one slot to every "robe_ornament" Curios group the player
 * has and records a flag in the player's persistent data. The use handler first returns early
 * depending on level.f_46443_, then refuses if the flag is already set. Otherwise it applies the
 * slot growth, sets the flag and shrinks the stack unless a player ability field is true. The
 * tooltip appends two translated lines.
 */
package com.example.noarmor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;

public class OrnamentMasteryItem extends Item {
    public OrnamentMasteryItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.noarmor.master_of_ornament.1"));
        tooltip.add(Component.m_237115_("tooltip.noarmor.master_of_ornament.2"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // The flag lives in the player's persistent data rather than on the stack, so once set,
        // any later use by that player fails without granting another slot.
        if (player.getPersistentData().m_128471_("noarmor:ornament_mastery_used")) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Adds one extra slot to the "robe_ornament" curio group
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            handler.getCurios().forEach((id, stacksHandler) -> {
                if ("robe_ornament".equals(id)) {
                    stacksHandler.grow(1);
                }
            });
        });
        // Set even when no Curios inventory is present or no "robe_ornament" group matches, so the
        // use is spent without effect in that case.
        player.getPersistentData().m_128379_("noarmor:ornament_mastery_used", true);

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19096_(stack);
    }
}
