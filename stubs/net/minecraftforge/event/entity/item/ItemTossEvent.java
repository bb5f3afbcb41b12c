// Stand-in for Forge 47.
package net.minecraftforge.event.entity.item;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
public class ItemTossEvent extends net.minecraftforge.eventbus.api.Event {
	private final ItemEntity entity;
	private final Player player;
	public ItemTossEvent(ItemEntity entity, Player player) { this.entity = entity; this.player = player; }
	public ItemEntity getEntity() { return entity; }
	public Player getPlayer() { return player; }
}
