/*
 * An item built with m_41487_(1), RARE rarity and m_41486_; its only override appends two
 * translated tooltip lines.
 */
package com.example.noarmor.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SubstituteDollItem extends Item {
    public SubstituteDollItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both entries are translation keys, so the shown text comes from the language files.
        tooltip.add(Component.m_237115_("tooltip.noarmor.totem_of_otherdying.1"));
        tooltip.add(Component.m_237115_("tooltip.noarmor.totem_of_otherdying.2"));
    }
}
