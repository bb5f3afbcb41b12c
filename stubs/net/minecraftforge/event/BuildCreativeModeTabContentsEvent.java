// Stand-in: Forge 47
package net.minecraftforge.event;
import net.minecraft.world.item.*;
public record BuildCreativeModeTabContentsEvent(net.minecraft.resources.ResourceKey<CreativeModeTab> getTabKey, java.util.List<ItemStack> getEntries) implements net.minecraftforge.eventbus.api.Event {
	public void m_246326_(Item item) { getEntries.add(new ItemStack(item)); }
}
