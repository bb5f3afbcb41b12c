/*
 * Checks the mod through the host in NoArmorExample: each test builds a server, logs in players,
 * posts Forge events and ticks, then compares a list of observed values with the expected list.
 * Helpers read the main inventory, spawn Goety zombie servants owned by a player, list the live
 * servants in a player's level and imitate a right click, giving null when RightClickItem is
 * cancelled.
 */
package host;

import static com.example.noarmor.item.ModItems.*;
import static host.NoArmorExample.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.Goety.ZombieServant;
import com.example.noarmor.item.SummonHornItem;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class NoArmorTest {
	static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	static List<Item> items(Player player) { return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList(); }

	static ZombieServant servant(Player owner, double x) {
		var servant = ZombieServant.TYPE.m_20615_(owner.m_9236_());
		servant.setOwnerId(owner.m_20148_());
		servant.m_6034_(x, 0, 0);
		owner.m_9236_().m_7967_(servant);
		return servant;
	}

	static List<ZombieServant> alive(Player player) {
		List<ZombieServant> servants = new ArrayList<>();
		((ServerLevel) player.m_9236_()).m_8583_().forEach(e -> { if (e instanceof ZombieServant s && s.m_6084_()) servants.add(s); });
		return servants;
	}

	// A right click, as the game makes it.
	static InteractionResult use(Player player) {
		return post(new PlayerInteractEvent.RightClickItem(player, HAND)) ? null : player.m_21120_(HAND).m_41720_().m_7203_(player.m_9236_(), player, HAND).m_19089_();
	}

	@Test
	void theTabsGetTheItemsAndTheLangFileNamesThemTheirTooltipsAndTheEffect() throws Exception {
		load();
		var stacks = TABS.values().stream().flatMap(List::stream).toList();
		// Both tabs together must hold exactly these three items, in this order.
		assertEquals(List.of(ALLSUMMON_HORN.get(), MASTER_OF_ORNAMENT.get(), TOTEM_OF_OTHERDYING.get()), stacks.stream().map(ItemStack::m_41720_).toList());
		var lang = new String(getClass().getResourceAsStream("/assets/noarmor/lang/en_us.json").readAllBytes());
		List<Component> texts = new ArrayList<>(List.of(Component.m_237115_(com.example.noarmor.effect.ModEffects.SOUL_RECOVERY.get().m_19481_())));
		for (var stack : stacks) {
			texts.add(stack.m_41786_());
			stack.m_41720_().m_7373_(stack, null, texts, null);
		}
		// Texts read as their keys here, so a text counts when the lang file holds it in quotes;
		// eight of the effect key, item names and tooltip lines must match.
		assertEquals(8, texts.stream().filter(text -> lang.contains('"' + text.getString() + '"')).count());
	}

	@Test
	void onlyANewWorldIsOrthodox() throws Exception {
		Item armor = new ArmorItem(new Item.Properties());
		for (boolean orthodox : new boolean[] {true, false}) {
			var knight = login(server(orthodox), "Knight" + orthodox);
			post(new PlayerEvent.PlayerLoggedInEvent(knight));
			// Even after a second login event, a new world gives one set of three Goety items and
			// a loaded world none.
			assertEquals(orthodox ? "[goety:totem_of_roots, goety:dark_wand, goety:soul_bolt_focus]" : "[]", items(knight).stream().map(ForgeRegistries.ITEMS::getKey).toList().toString());
			var inventory = knight.m_150109_();
			inventory.f_35975_.set(2, new ItemStack(armor));
			inventory.f_35974_.set(8, new ItemStack(armor));
			inventory.f_35977_ = 8;
			// In the new world, the right click with the selected armor in slot 8 is cancelled.
			assertEquals(orthodox, use(knight) == null);
			tick(21, knight, login(knight.f_8924_, "Squire")); // both scanned; Soul Recovery II: 2 souls at 2000 and 1980 ticks left
			// In the new world the main inventory ends with two armor items rather than one, and
			// slot 0 holds 4 souls from the two grants of 2.
			assertEquals(List.of(orthodox ? 2 : 1, orthodox ? 4 : 0), List.of(Collections.frequency(items(knight), armor), inventory.m_8020_(0).m_41784_().m_128451_("Souls")));
			var target = servant(knight, 2);
			target.m_6469_(new DamageSource(knight, knight), 10);
			target.m_6469_(new DamageSource(target, knight), 5); // as by a projectile
			// Hits of 10 and 5 leave 5 of 20 health in a loaded world; in a new one they take only
			// 5.5, leaving 14.5.
			assertEquals(orthodox ? 14.5F : 5, target.m_21223_());
		}
	}

	@Test
	void theHornStoresServantsByLayerReleasesThemFromItsScreenAndFightsThemAsWaves() throws Exception {
		var judge = login(server(false), "Judge");
		var horn = new ItemStack(ALLSUMMON_HORN.get());
		judge.m_150109_().m_36054_(horn);
		// With capacities 4 and 6, the six captures fill layer 0 and put two servants in layer 1,
		// removing each from the world.
		for (int i = 0; i < 6; i++) horn.m_41720_().m_6880_(horn, judge, servant(judge, 1), HAND);
		assertEquals(PASS, horn.m_41720_().m_6880_(horn, judge, servant(login(server(false), "Other"), 1), HAND));
		assertEquals(List.of(0, 1, 2), List.of(alive(judge).size(), SummonHornItem.getCurrentLayer(horn), SummonHornItem.getServantKeys(horn, 1).size()));

		var client = new Player(new net.minecraft.world.level.Level(true), "Judge");
		// The client player holds only a copy, so the counts below read the server-side horn.
		client.m_150109_().m_36054_(horn.m_41777_());
		Minecraft.m_91087_().connectionPlayer = judge;
		use(client);
		var graphics = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.texts.contains("entity.goety.zombie_servant"));
		// Layer 1 is counted before each click at the first servant: still 2 after the first
		// click, 1 after the second.
		for (int size : new int[] {2, 2, 1}) {
			assertEquals(size, SummonHornItem.getServantKeys(horn, 1).size());
			Minecraft.m_91087_().f_91080_.m_6375_(125, 58, 0); // the first servant
		}

		judge.m_20260_(true);
		use(judge);
		// Each wave appears within 101 ticks and is killed before the next: four servants, then
		// one.
		for (int wave : new int[] {4, 1}) {
			tick(101, judge);
			assertEquals(wave, alive(judge).size());
			alive(judge).forEach(ZombieServant::m_6074_);
		}
		tick(1, judge);
		// A tick after the last wave ends the raid and empties layer 1's records.
		assertEquals(List.of(false, 0), List.of(horn.m_41784_().m_128471_("RaidActive"), SummonHornItem.getServantKeys(horn, 1).size()));
	}

	@Test
	void theTotemOfOtherdyingGivesTheNearestServantAndHornsComeBackAfterADeath() throws Exception {
		var player = login(server(false), "Doll");
		player.m_150109_().f_35976_.set(0, new ItemStack(TOTEM_OF_OTHERDYING.get()));
		var far = servant(player, 8);
		servant(player, 3);
		player.m_6469_(new DamageSource(null, null), 100);
		// The killing hit leaves the player at 1 health, and the nearer servant at 3 dies in its
		// place while the one at 8 lives.
		assertEquals(List.of(true, 1F, List.of(far)), List.of(player.m_6084_(), player.m_21223_(), alive(player)));
		var drops = new ArrayList<>(List.of(new ItemEntity(player.m_9236_(), 0, 0, 0, new ItemStack(ALLSUMMON_HORN.get()))));
		post(new LivingDropsEvent(player, drops));
		var respawned = new ServerPlayer(player.f_8924_, (ServerLevel) player.m_9236_(), "Doll");
		post(new PlayerEvent.Clone(respawned, player, true));
		// The horn leaves the drops and reaches the respawned player through the clone event.
		assertEquals(List.of(List.of(), List.of(ALLSUMMON_HORN.get())), List.of(drops, items(respawned)));
	}

	@Test
	void theMasterOfOrnamentAddsOneSlotOncePerPlayerEvenAfterADeath() throws Exception {
		var player = login(server(false), "Dresser");
		var reborn = new ServerPlayer(player.f_8924_, (ServerLevel) player.m_9236_(), "Dresser");
		var results = new ArrayList<Object>();
		for (var user : List.of(player, player, reborn)) {
			if (user == reborn) post(new PlayerEvent.Clone(reborn, player, true));
			user.m_150109_().m_36054_(new ItemStack(MASTER_OF_ORNAMENT.get()));
			results.add(use(user));
		}
		top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).ifPresent(h -> results.add(h.getCurios().get("robe_ornament").getSlots()));
		// Only the first use succeeds, also after a death, and the original player's robe_ornament
		// slots stand at 2.
		assertEquals(List.of(CONSUME, FAIL, FAIL, 2), results);
	}
}
