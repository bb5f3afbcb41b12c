package host;

import static com.example.noarmor.item.ModItems.*;
import static host.NoArmorExample.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.Goety.ZombieServant;
import com.example.noarmor.effect.ModEffects;
import com.example.noarmor.item.SummonHornItem;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
import top.theillusivec4.curios.api.CuriosApi;

class NoArmorTest {
	static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	static ItemStack give(Player player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_150109_().m_36054_(stack);
		return stack;
	}

	static List<Item> items(Player player) { return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList(); }

	static ZombieServant servant(Player owner, double x) {
		var servant = (ZombieServant) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("goety:zombie_servant")).m_20615_(owner.m_9236_());
		servant.setOwnerId(owner.m_20148_());
		servant.m_6034_(x, 0, 0);
		owner.m_9236_().m_7967_(servant);
		return servant;
	}

	static int alive(Player player) {
		int[] alive = {0};
		((ServerLevel) player.m_9236_()).m_8583_().forEach(e -> alive[0] += e instanceof ZombieServant && e.m_6084_() ? 1 : 0);
		return alive[0];
	}

	// A right click as the game makes it: Forge's RightClickItem, then the item's use unless cancelled.
	static InteractionResult use(Player player) {
		return post(new PlayerInteractEvent.RightClickItem(player, HAND)) ? null : player.m_21120_(HAND).m_41720_().m_7203_(player.m_9236_(), player, HAND).m_19089_();
	}

	static ItemStack hornWith5Servants(Player player) {
		ItemStack horn = give(player, ALLSUMMON_HORN.get());
		for (int i = 0; i < 5; i++) assertEquals(CONSUME, horn.m_41720_().m_6880_(horn, player, servant(player, 1), HAND));
		return horn;
	}

	static String state(ItemStack horn) {
		return horn.m_41784_().m_128471_("RaidActive") + " " + SummonHornItem.getServantKeys(horn, 0).size() + " " + SummonHornItem.getServantKeys(horn, 1).size();
	}

	@Test
	void loadingFillsTheCreativeTabs() throws Exception {
		load();
		assertEquals(List.of(ALLSUMMON_HORN.get(), MASTER_OF_ORNAMENT.get()), TABS.get(CreativeModeTabs.f_256869_).stream().map(ItemStack::m_41720_).toList());
		assertEquals(TOTEM_OF_OTHERDYING.get(), TABS.get(CreativeModeTabs.f_256797_).get(0).m_41720_());
	}

	@Test
	void aNewWorldGivesTheStarterKitOnceAndSoulRecoveryFillsTheTotem() throws Exception {
		var server = server(true);
		ServerPlayer alex = login(server, "Alex");
		post(new PlayerEvent.PlayerLoggedInEvent(alex));
		assertEquals("[goety:totem_of_roots, goety:dark_wand, goety:soul_bolt_focus]", items(alex).stream().map(ForgeRegistries.ITEMS::getKey).toList().toString());
		tick(21, alex); // Soul Recovery II: 2 souls at 2000 ticks left, 2 at 1980
		assertEquals(4, alex.m_150109_().m_8020_(0).m_41784_().m_128451_("Souls"));
		ServerPlayer veteran = new ServerPlayer(server, server.m_129783_(), "Veteran");
		veteran.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("goety:goety/craft_dark_wand")), "crafted");
		post(new PlayerEvent.PlayerLoggedInEvent(veteran));
		assertEquals(List.of(), items(veteran));
	}

	@Test
	void onlyOrthodoxWorldsForbidArmorAndWeakenHands() throws Exception {
		for (boolean orthodox : new boolean[] {true, false}) {
			ServerPlayer knight = login(server(orthodox), "Knight" + orthodox);
			knight.m_150109_().f_35975_.set(2, new ItemStack(IRON_CHESTPLATE));
			knight.m_150109_().f_35974_.set(0, new ItemStack(IRON_CHESTPLATE));
			assertEquals(orthodox, use(knight) == null);
			tick(10, knight);
			assertEquals(orthodox ? 2 : 1, Collections.frequency(items(knight), IRON_CHESTPLATE));
			ZombieServant target = servant(knight, 2);
			target.m_6469_(new DamageSource(knight, knight), 10);
			target.m_6469_(new DamageSource(target, knight), 5); // as by a projectile
			assertEquals(orthodox ? 14.5F : 5, target.m_21223_());
		}
	}

	@Test
	void theHornStoresItsOwnersServantsLayerByLayerAndFightsThemAsWaves() throws Exception {
		ServerPlayer judge = login(server(false), "Judge");
		ItemStack horn = hornWith5Servants(judge);
		assertEquals(PASS, horn.m_41720_().m_6880_(horn, judge, servant(login(server(false), "Other"), 1), HAND));
		assertEquals("false 4 1", state(horn));
		judge.m_20260_(true);
		use(judge);
		tick(100, judge);
		assertEquals(4, alive(judge));
		((ServerLevel) judge.m_9236_()).m_8583_().forEach(e -> { if (e instanceof ZombieServant s) s.m_6074_(); });
		tick(101, judge);
		assertEquals(1, alive(judge));
		((ServerLevel) judge.m_9236_()).m_8583_().forEach(e -> { if (e instanceof ZombieServant s) s.m_6074_(); });
		tick(1, judge);
		assertEquals("false 0 0", state(horn));
	}

	@Test
	void theHornScreenReleasesAServantOnDoubleClick() throws Exception {
		Minecraft.m_91087_().connectionPlayer = login(server(false), "Viewer");
		ItemStack horn = hornWith5Servants(Minecraft.m_91087_().connectionPlayer);
		Player client = new Player(new net.minecraft.world.level.Level(true), "Viewer");
		client.m_150109_().m_36054_(horn.m_41777_());
		use(client);
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
		var entry = graphics.texts.stream().filter(t -> t.text().startsWith("entity.")).findFirst().get();
		Minecraft.m_91087_().f_91080_.m_6375_(entry.x(), entry.y(), 0);
		assertEquals("false 4 1", state(horn));
		Minecraft.m_91087_().f_91080_.m_6375_(entry.x(), entry.y(), 0);
		assertEquals("false 4 0", state(horn));
	}

	@Test
	void hornsComeBackAfterDeathAndCantBeTossedDuringTheJudgment() throws Exception {
		ServerPlayer keeper = login(server(false), "Keeper");
		ItemStack horn = give(keeper, ALLSUMMON_HORN.get());
		List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(keeper.m_9236_(), 0, 0, 0, horn)));
		post(new LivingDropsEvent(keeper, drops));
		ServerPlayer respawned = new ServerPlayer(keeper.f_8924_, (ServerLevel) keeper.m_9236_(), "Keeper");
		post(new PlayerEvent.Clone(respawned, keeper, true));
		assertEquals(List.of(List.of(), List.of(horn.m_41720_())), List.of(drops, items(respawned)));
		horn.m_41784_().m_128379_("RaidActive", true);
		assertNull(respawned.m_36176_(horn, true));
		assertEquals(2, items(respawned).size());
	}

	@Test
	void theTotemOfOtherdyingGivesTheNearestServantInstead() throws Exception {
		for (boolean withServants : new boolean[] {true, false}) {
			ServerPlayer player = login(server(false), "Doll" + withServants);
			player.m_150109_().f_35976_.set(0, new ItemStack(TOTEM_OF_OTHERDYING.get()));
			List<ZombieServant> servants = withServants ? List.of(servant(player, 8), servant(player, 3)) : List.of();
			player.m_6469_(new DamageSource(null, null), 100);
			assertEquals(List.of(withServants ? 1F : 0F, withServants ? 1 : 0), List.of(player.m_21223_(), alive(player)));
			assertTrue(servants.isEmpty() || servants.get(0).m_6084_());
		}
	}

	@Test
	void theMasterOfOrnamentAddsOneSlotOncePerPlayer() throws Exception {
		ServerPlayer player = login(server(false), "Dresser");
		int[] slots = {0};
		give(player, MASTER_OF_ORNAMENT.get());
		assertEquals(CONSUME, use(player));
		give(player, MASTER_OF_ORNAMENT.get());
		assertEquals(FAIL, use(player));
		CuriosApi.getCuriosInventory(player).ifPresent(h -> slots[0] = h.getCurios().get("robe_ornament").getSlots());
		assertEquals(2, slots[0]);
		ServerPlayer reborn = new ServerPlayer(player.f_8924_, (ServerLevel) player.m_9236_(), "Dresser");
		post(new PlayerEvent.Clone(reborn, player, true));
		give(reborn, MASTER_OF_ORNAMENT.get());
		assertEquals(FAIL, use(reborn));
	}

	@Test
	void theLangFileNamesEveryItemEffectAndTooltip() throws Exception {
		load();
		var lang = new com.google.gson.Gson().fromJson(new String(getClass().getResourceAsStream("/assets/noarmor/lang/en_us.json").readAllBytes()), Map.class);
		List<Component> texts = new ArrayList<>(List.of(Component.m_237115_(ModEffects.SOUL_RECOVERY.get().m_19481_())));
		for (var item : List.of(ALLSUMMON_HORN, MASTER_OF_ORNAMENT, TOTEM_OF_OTHERDYING)) {
			texts.add(new ItemStack(item.get()).m_41786_());
			item.get().m_7373_(null, null, texts, null);
		}
		assertEquals(8, texts.size());
		texts.forEach(text -> assertTrue(lang.containsKey(text.getString()), text.getString()));
	}
}
