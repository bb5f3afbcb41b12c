/*
 * Client screen for browsing and releasing the servants stored in a summon horn. The constructor
 * and each tab click call rebuildEntries, which fills a flat list for one layer from
 * SummonHornItem's NBT readers. Rendering, scrolling and clicking all work from that list and the
 * shared scrollOffset. A double left-click on an entry sends a ReleaseServantPacket to the server
 * and drops the entry locally. Clicks on entries do nothing while the horn's tag has RaidActive
 * set.
 */
package com.example.noarmor.client;

import com.example.noarmor.item.SummonHornItem;
import com.example.noarmor.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class SummonHornScreen extends Screen {

    private static final int BG_WIDTH = 200;
    private static final int BG_HEIGHT = 240;
    /**
     * The list area is 232 - 56 = 176 pixels tall. At ENTRY_HEIGHT 15 this fits 11 full rows,
     * leaving 11 pixels unused.
     */
    private static final int LIST_TOP = 56;
    private static final int LIST_BOTTOM = 232;
    private static final int ENTRY_HEIGHT = 15;

    private int leftPos, topPos;
    private final ItemStack horn;
    /**
     * Starts at the horn's current layer but changes only on this screen. The horn's own layer
     * value is not written back from here.
     */
    private int selectedLayer;
    private final List<ServantEntry> entries = new ArrayList<>();
    /**
     * Index of the first visible entry. The scroll and click handlers keep it between 0 and
     * entries.size() - maxVisible.
     */
    private int scrollOffset;
    /**
     * This is 0 until m_7856_ runs. Scroll and render checks compare against it, so they must not
     * depend on it earlier.
     */
    private int maxVisible;

    private record ServantEntry(int layer, String nbtKey, String displayName) {}

    public SummonHornScreen(ItemStack horn) {
        super(Component.m_237115_("screen.noarmor.summon_horn"));
        this.horn = horn;
        this.selectedLayer = SummonHornItem.getCurrentLayer(horn);
        rebuildEntries();
    }

    // 由号角在客户端调用，号角本身不引用客户端类
    public static void open(ItemStack horn) {
        Minecraft.m_91087_().m_91152_(new SummonHornScreen(horn));
    }

    /**
     * Resets scrollOffset to 0 so the offset never points past the end of a shorter layer's list.
     */
    private void rebuildEntries() {
        entries.clear();
        scrollOffset = 0;
        for (String nbtKey : SummonHornItem.getServantKeys(horn, selectedLayer)) {
            String name = SummonHornItem.getServantDisplayName(horn, selectedLayer, nbtKey);
            entries.add(new ServantEntry(selectedLayer, nbtKey, name));
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centres the panel. For example, with a 427-pixel-wide screen, leftPos = (427 - 200) / 2
        // = 113.
        leftPos = (this.f_96543_ - BG_WIDTH) / 2;
        topPos = (this.f_96544_ - BG_HEIGHT) / 2;
        maxVisible = (LIST_BOTTOM - LIST_TOP) / ENTRY_HEIGHT;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        // 背景面板
        graphics.m_280509_(leftPos, topPos, leftPos + BG_WIDTH, topPos + BG_HEIGHT, 0xCC000000);

        // 标题
        graphics.m_280653_(this.f_96547_, this.f_96539_, leftPos + BG_WIDTH / 2, topPos + 6, 0xFFFFFF);

        // Layer tab buttons
        for (int i = 0; i < SummonHornItem.CAPACITIES.length; i++) {
            // Tabs are 25 pixels wide with a 27-pixel stride, leaving a 2-pixel gap. Tab index 2
            // starts at leftPos + 59. The click handler repeats these numbers, so both places must
            // change together.
            int tabX = leftPos + 5 + i * 27;
            int tabY = topPos + 20;
            int color = i == selectedLayer ? 0xFFDD88 : 0x888888;
            graphics.m_280509_(tabX, tabY, tabX + 25, tabY + 14, i == selectedLayer ? 0xAA444444 : 0xAA222222);
            // 有召唤物的层显示绿色点
            if (!SummonHornItem.getServantKeys(horn, i).isEmpty()) {
                graphics.m_280509_(tabX + 1, tabY + 1, tabX + 4, tabY + 4, 0xFF55FF55);
            }
            graphics.m_280137_(this.f_96547_, "L" + (i + 1), tabX + 12, tabY + 3, color);
        }

        // 容量信息
        graphics.m_280430_(this.f_96547_,
                Component.m_237110_("screen.noarmor.horn_capacity", entries.size(), SummonHornItem.CAPACITIES[selectedLayer]),
                leftPos + 8, topPos + 40, 0xAAAAAA);

        // 召唤物列表
        int endIdx = Math.min(entries.size(), scrollOffset + maxVisible);
        // Opens a clipped region matching the list bounds. It is closed by m_280618_ after the row
        // loop.
        graphics.m_280588_(leftPos + 8, topPos + LIST_TOP, leftPos + BG_WIDTH - 8, topPos + LIST_BOTTOM);
        int y = topPos + LIST_TOP;
        for (int i = scrollOffset; i < endIdx; i++) {
            ServantEntry entry = entries.get(i);
            boolean hovered = mouseX >= leftPos + 8 && mouseX <= leftPos + BG_WIDTH - 8
                    && mouseY >= y && mouseY < y + ENTRY_HEIGHT;
            if (hovered) {
                graphics.m_280509_(leftPos + 8, y, leftPos + BG_WIDTH - 8, y + ENTRY_HEIGHT, 0x55FFFFFF);
            }
            graphics.m_280430_(this.f_96547_,
                    Component.m_237113_(entry.displayName),
                    leftPos + 12, y + 2,
                    hovered ? 0xFFFF88 : 0xDDDDDD);
            y += ENTRY_HEIGHT;
        }
        graphics.m_280618_();

        // 空提示
        if (entries.isEmpty()) {
            graphics.m_280653_(this.f_96547_,
                    Component.m_237115_("screen.noarmor.horn_empty"),
                    leftPos + BG_WIDTH / 2, topPos + 100, 0x888888);
        }

        // 滚动条
        if (entries.size() > maxVisible) {
            int scrollBarX = leftPos + BG_WIDTH - 6;
            int scrollBarH = LIST_BOTTOM - LIST_TOP;
            // The thumb height is proportional to the visible fraction, with a minimum of 10. With
            // 20 entries it is 176 * 11 / 20 = 96. With 200 entries it would be 9, so it becomes
            // 10.
            int thumbH = Math.max(10, scrollBarH * maxVisible / entries.size());
            // An offset of 0 puts the thumb at the top of the list. The maximum offset
            // (entries.size() - maxVisible) puts its bottom edge at LIST_BOTTOM. The divisor is at
            // least 1 because of the enclosing size check.
            int thumbY = topPos + LIST_TOP + (scrollBarH - thumbH) * scrollOffset / (entries.size() - maxVisible);
            graphics.m_280509_(scrollBarX, topPos + LIST_TOP, scrollBarX + 4, topPos + LIST_BOTTOM, 0x44FFFFFF);
            graphics.m_280509_(scrollBarX, thumbY, scrollBarX + 4, thumbY + thumbH, 0xFFAAAAAA);
        }

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (entries.size() > maxVisible) {
            // Moves one row per wheel event whatever the size of delta. A positive delta scrolls
            // up.
            scrollOffset += delta > 0 ? -1 : 1;
            scrollOffset = Math.max(0, Math.min(scrollOffset, entries.size() - maxVisible));
        }
        // Returns true even when the list is too short to scroll.
        return true;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only the left button is handled here. Other buttons and misses fall through to the
        // superclass.
        if (button == 0) {
            // 点击层级标签
            for (int i = 0; i < SummonHornItem.CAPACITIES.length; i++) {
                int tabX = leftPos + 5 + i * 27;
                int tabY = topPos + 20;
                if (mouseX >= tabX && mouseX <= tabX + 25 && mouseY >= tabY && mouseY <= tabY + 14) {
                    selectedLayer = i;
                    rebuildEntries();
                    return true;
                }
            }

            // 检测双击解散
            if (mouseX >= leftPos + 8 && mouseX <= leftPos + BG_WIDTH - 8
                    && mouseY >= topPos + LIST_TOP && mouseY <= topPos + LIST_BOTTOM) {
                // For example, a click 40 pixels below the list top gives 40 / 15 = 2, so entry
                // scrollOffset + 2 is chosen.
                int relY = (int)(mouseY - (topPos + LIST_TOP));
                int clickedIdx = scrollOffset + relY / ENTRY_HEIGHT;
                if (clickedIdx >= 0 && clickedIdx < entries.size()) {
                    ServantEntry entry = entries.get(clickedIdx);
                    long now = System.currentTimeMillis();

                    // 终局审判期间禁止解散
                    if (horn.m_41784_().m_128471_("RaidActive")) return true;

                    // A release needs two clicks within 500 ms on the same nbtKey. Comparing the
                    // key rather than the index means a click that lands on another servant starts
                    // a fresh pair.
                    if (lastClickTime > 0 && now - lastClickTime < 500
                            && lastClickNbtKey != null && lastClickNbtKey.equals(entry.nbtKey)) {
                        NetworkHandler.CHANNEL.sendToServer(
                                new NetworkHandler.ReleaseServantPacket(entry.layer, entry.nbtKey));
                        // The entry is removed locally without waiting for the server, so the list
                        // reflects the release at once.
                        entries.remove(clickedIdx);
                        // If the removal leaves the offset at or past the list end, it is pulled
                        // back so the last page stays filled.
                        if (scrollOffset >= entries.size() && scrollOffset > 0) {
                            scrollOffset = Math.max(0, entries.size() - maxVisible);
                        }
                        // Clearing both fields stops a third quick click from counting as another
                        // double click.
                        lastClickTime = 0;
                        lastClickNbtKey = null;
                        return true;
                    }
                    lastClickTime = now;
                    lastClickNbtKey = entry.nbtKey;
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Click state lasts only as long as this screen instance. Reopening the screen starts with no
     * pending first click.
     */
    private long lastClickTime = 0;
    private String lastClickNbtKey = null;

    @Override
    public boolean m_7043_() { return false; }
}
