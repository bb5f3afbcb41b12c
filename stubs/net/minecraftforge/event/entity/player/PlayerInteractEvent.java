// Stand-in: Forge 47
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public interface PlayerInteractEvent extends PlayerEvent {
	record RightClickItem(Player getEntity, net.minecraft.world.InteractionHand getHand) implements PlayerInteractEvent {
		public net.minecraft.world.item.ItemStack getItemStack() { return getEntity.m_21120_(getHand); }
	}
}
