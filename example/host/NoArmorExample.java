/*
 * Runs the mod outside the game. load() builds both mods' buses once and fills TABS with each
 * creative tab's entries. server() and login() make a server and players and fire the new-world
 * and login events, and tick() advances players and posts server ticks. main() plays one player
 * through a new world for 40 ticks, then prints the tabs and what the player holds and wears.
 */
package host;

import com.Polarice3.Goety.Goety;
import com.example.noarmor.NoArmorMod;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The start: the host's part (FML, Forge, the game), which the tests reuse. */
public class NoArmorExample {
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();

	/** Once: the mods loaded as FML would, and the creative tabs built. */
	public static synchronized void load() throws ReflectiveOperationException {
		// TABS doubles as the loaded flag: both keys are put even when a tab gets no entries, so
		// later calls return at once.
		if (!TABS.isEmpty()) return;
		var modBuses = List.of(FMLJavaModLoadingContext.load(Goety.class), FMLJavaModLoadingContext.load(NoArmorMod.class));
		for (var tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.f_256797_)) {
			var event = new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>());
			// One event object and its single list go to each bus in turn, Goety's first.
			modBuses.forEach(bus -> bus.post(event));
			TABS.put(tab, event.getEntries());
		}
	}

	public static boolean post(net.minecraftforge.eventbus.api.Event event) { return net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event); }

	public static MinecraftServer server(boolean newWorld) throws ReflectiveOperationException {
		load();
		var server = new MinecraftServer();
		// Only a new world gets the spawn-position event; this is all that separates server(true)
		// from server(false).
		if (newWorld) post(new LevelEvent.CreateSpawnPosition(server.m_129783_()));
		return server;
	}

	public static ServerPlayer login(MinecraftServer server, String name) {
		var player = new ServerPlayer(server, server.m_129783_(), name);
		server.m_129783_().m_7967_(player);
		post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static void tick(int ticks, ServerPlayer... players) {
		for (int i = 0; i < ticks; i++) {
			for (var player : players) player.m_8119_();
			post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	static List<String> names(List<ItemStack> stacks) { return stacks.stream().filter(s -> !s.m_41619_()).map(s -> s.m_41786_().getString()).toList(); }

	public static void main(String[] args) throws ReflectiveOperationException {
		var steve = login(server(true), "Steve");
		tick(40, steve);
		TABS.forEach((tab, stacks) -> System.out.println(tab.location() + " tab: " + names(stacks)));
		System.out.println("Steve holds " + names(steve.m_150109_().f_35974_) + ", wears " + names(steve.m_150109_().f_35975_)
				+ " and was told " + steve.shownMessages.size() + " things");
	}
}
