// Stand-in: MC 1.20.1
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
public class Player extends net.minecraft.world.entity.LivingEntity {
	public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu();
	public final List<Component> shownMessages = new ArrayList<>(); // stand-in only
	private final Inventory inventory = new Inventory();
	private final String name;
	public Player(net.minecraft.world.level.Level level, String name) {
		super(null, level);
		this.name = name;
		m_20084_(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
	}
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return new Abilities(); } // no game modes here
	public Component m_7755_() { return Component.m_237113_(name); }
	public void m_5661_(Component message, boolean actionBar) { shownMessages.add(message); }
	public ItemStack m_21120_(net.minecraft.world.InteractionHand hand) { return inventory.m_8020_(hand.ordinal() == 0 ? inventory.f_35977_ : 40); }
	// As Forge patches it.
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		// No throw motion or pickup delay is set, unlike the game.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
		return MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(item, this)) || !m_9236_().m_7967_(item) ? null : item;
	}
	public void m_8119_() {
		super.m_8119_();
		// Only the END phase is posted; Forge also posts START before the tick.
		MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
	}
}
