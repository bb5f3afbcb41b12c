// Stand-in: Forge 47
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public interface PlayerEvent extends net.minecraftforge.eventbus.api.Event {
	record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {}
	record PlayerLoggedOutEvent(Player getEntity) implements PlayerEvent {}
	record PlayerRespawnEvent(Player getEntity, boolean isEndConquered) implements PlayerEvent {}
	record Clone(Player getEntity, Player getOriginal, boolean isWasDeath) implements PlayerEvent {}
}
