package host;

import static com.example.noarmor.item.ModItems.*;
import static host.NoArmorExample.*;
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
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class NoArmorTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    static boolean post(Object event) { return MinecraftForge.EVENT_BUS.post(event); }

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

    static List<ZombieServant> alive(Player player) {
        List<ZombieServant> servants = new ArrayList<>();
        ((ServerLevel) player.m_9236_()).m_8583_().forEach(e -> { if (e instanceof ZombieServant s && s.m_6084_()) servants.add(s); });
        return servants;
    }

    /** A right click as the game makes it: Forge's RightClickItem, then the item's use unless cancelled. */
    static InteractionResult use(Player player) {
        return post(new PlayerInteractEvent.RightClickItem(player, HAND)) ? null : player.m_21120_(HAND).m_41720_().m_7203_(player.m_9236_(), player, HAND).m_19089_();
    }

    static ItemStack hornWith5Servants(Player player) {
        ItemStack horn = give(player, ALLSUMMON_HORN.get());
        for (int i = 0; i < 5; i++) assertEquals(InteractionResult.CONSUME, horn.m_41720_().m_6880_(horn, player, servant(player, 1), HAND));
        return horn;
    }

    static List<Object> state(ItemStack horn) { return List.of(horn.m_41784_().m_128471_("RaidActive"), SummonHornItem.getServantKeys(horn, 0).size(), SummonHornItem.getServantKeys(horn, 1).size()); }

    @Test
    void loadingFillsTheCreativeTabs() throws Exception {
        load();
        assertEquals(List.of(ALLSUMMON_HORN.get(), MASTER_OF_ORNAMENT.get()), TABS.get(CreativeModeTabs.f_256869_).stream().map(ItemStack::m_41720_).toList());
        assertEquals(TOTEM_OF_OTHERDYING.get(), TABS.get(CreativeModeTabs.f_256797_).get(0).m_41720_());
    }

    @Test
    void aNewWorldIsOrthodoxAndGivesTheStarterKitOnce() throws Exception {
        var server = server(true);
        ServerPlayer alex = login(server, "Alex");
        assertEquals("[goety:totem_of_roots, goety:dark_wand, goety:soul_bolt_focus]", items(alex).stream().map(ForgeRegistries.ITEMS::getKey).toList().toString());
        var effect = alex.m_21124_(ModEffects.SOUL_RECOVERY.get());
        assertEquals(List.of(1, 2000), List.of(effect.m_19564_(), effect.m_19557_()));
        post(new PlayerEvent.PlayerLoggedInEvent(alex));
        assertEquals(3, items(alex).size());
        tick(21, alex); // 2 souls at 2000 ticks left, 2 at 1980
        assertEquals(4, alex.m_150109_().m_8020_(0).m_41784_().m_128451_("Souls"));

        ServerPlayer veteran = new ServerPlayer(server, server.m_129783_(), "Veteran");
        veteran.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("goety", "goety/craft_dark_wand")), "crafted");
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
            target.m_6469_(new DamageSource(target, knight), 5); // a projectile's
            assertEquals(orthodox ? 14.5F : 5, target.m_21223_());
        }
    }

    @Test
    void theHornStoresOnlyItsOwnersServantsLayerByLayer() throws Exception {
        ServerPlayer tamer = login(server(false), "Tamer");
        ItemStack horn = hornWith5Servants(tamer);
        assertEquals(List.of(List.of(), 1, List.of(false, 4, 1)), List.of(alive(tamer), SummonHornItem.getCurrentLayer(horn), state(horn)));
        assertEquals("entity.goety.zombie_servant", SummonHornItem.getServantDisplayName(horn, 1, SummonHornItem.getServantKeys(horn, 1).get(0)));
        assertEquals(InteractionResult.PASS, horn.m_41720_().m_6880_(horn, tamer, servant(login(tamer.f_8924_, "Other"), 1), HAND));
        horn.m_41784_().m_128379_("RaidActive", true);
        assertEquals(InteractionResult.FAIL, horn.m_41720_().m_6880_(horn, tamer, servant(tamer, 1), HAND));
    }

    @Test
    void theFinalJudgmentFightsEachLayerAsAWaveAndStopsAfterARelog() throws Exception {
        ServerPlayer judge = login(server(false), "Judge");
        ItemStack horn = hornWith5Servants(judge);
        judge.m_20260_(true);
        use(judge);
        tick(99, judge);
        assertEquals(0, alive(judge).size());
        tick(1, judge);
        assertEquals(4, alive(judge).size());
        alive(judge).forEach(ZombieServant::m_6074_);
        tick(101, judge);
        alive(judge).forEach(ZombieServant::m_6074_);
        tick(1, judge);
        assertEquals("[The Final Judgment begins, Wave 1, Wave 2, Wave 2, The Final Judgment is complete]", judge.shownMessages.stream().map(Component::getString).toList().toString());
        assertEquals(List.of(false, 0, 0), state(horn));

        ServerPlayer quitter = login(server(false), "Quitter");
        horn = hornWith5Servants(quitter);
        quitter.m_20260_(true);
        use(quitter);
        tick(100, quitter);
        post(new PlayerEvent.PlayerLoggedOutEvent(quitter));
        post(new PlayerEvent.PlayerLoggedInEvent(quitter));
        use(quitter);
        assertEquals(List.of(false, 0, 1), state(horn));
    }

    @Test
    void theHornScreenListsALayerAndReleasesOnDoubleClick() throws Exception {
        ServerPlayer owner = login(server(false), "Viewer");
        ItemStack horn = hornWith5Servants(owner);
        Player client = new Player(new Level(true), "Viewer");
        ItemStack clientHorn = horn.m_41777_();
        client.m_150109_().m_36054_(clientHorn);
        Minecraft.m_91087_().connectionPlayer = owner;
        use(client);
        var screen = Minecraft.m_91087_().f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        var entry = graphics.texts.stream().filter(t -> t.text().equals("entity.goety.zombie_servant")).findFirst().get();
        assertTrue(graphics.texts.stream().anyMatch(t -> t.text().equals("Servants: 1 / 6")));
        screen.m_6375_(entry.x(), entry.y(), 0);
        clientHorn.m_41784_().m_128379_("RaidActive", true);
        screen.m_6375_(entry.x(), entry.y(), 0);
        assertEquals(1, state(horn).get(2));
        clientHorn.m_41784_().m_128379_("RaidActive", false);
        screen.m_6375_(entry.x(), entry.y(), 0);
        assertEquals(0, state(horn).get(2));
    }

    @Test
    void hornsAreKeptThroughDeathTossAndChests() throws Exception {
        ServerPlayer keeper = login(server(false), "Keeper");
        ItemStack horn = give(keeper, ALLSUMMON_HORN.get());
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(keeper.m_9236_(), 0, 0, 0, horn)));
        post(new LivingDropsEvent(keeper, drops));
        ServerPlayer respawned = new ServerPlayer(keeper.f_8924_, (ServerLevel) keeper.m_9236_(), "Keeper");
        post(new PlayerEvent.Clone(respawned, keeper, true));
        assertEquals(List.of(List.of(), List.of(horn.m_41720_())), List.of(drops, items(respawned)));

        horn = respawned.m_150109_().m_8020_(0);
        horn.m_41784_().m_128379_("RaidActive", true);
        respawned.m_150109_().m_6836_(0, ItemStack.f_41583_);
        assertNull(respawned.m_36176_(horn, true));
        assertTrue(respawned.m_150109_().m_8020_(0).m_41784_().m_128471_("RaidActive"));

        ItemStack[] chest = {new ItemStack(horn.m_41720_()), new ItemStack(horn.m_41720_())};
        Container container = new Container() {
            public ItemStack m_8020_(int slot) { return chest[slot]; }
            public void m_6836_(int slot, ItemStack stack) { chest[slot] = stack; }
        };
        AbstractContainerMenu menu = new AbstractContainerMenu() {};
        menu.f_38839_.addAll(List.of(new Slot(container, 0, 0, 0), new Slot(container, 1, 0, 0)));
        post(new PlayerContainerEvent.Close(respawned, menu));
        assertEquals(List.of(false, true, 2), List.of(chest[0].m_41619_(), chest[1].m_41619_(), items(respawned).size()));
    }

    @Test
    void theTotemOfOtherdyingGivesTheNearestServantInstead() throws Exception {
        for (boolean withServants : new boolean[] {true, false}) {
            ServerPlayer player = login(server(false), "Doll" + withServants);
            player.m_150109_().f_35976_.set(0, new ItemStack(TOTEM_OF_OTHERDYING.get()));
            List<ZombieServant> servants = withServants ? List.of(servant(player, 8), servant(player, 3)) : List.of();
            player.m_6469_(new DamageSource(null, null), 100);
            assertEquals(withServants ? 1 : 0, player.m_21223_());
            assertEquals(servants.isEmpty() ? servants : servants.subList(0, 1), alive(player));
        }
    }

    static int ornamentSlots(Player player) {
        int[] slots = {0};
        CuriosApi.getCuriosInventory(player).ifPresent(h -> slots[0] = h.getCurios().get("robe_ornament").getSlots());
        return slots[0];
    }

    @Test
    void theMasterOfOrnamentAddsOneSlotOncePerPlayer() throws Exception {
        ServerPlayer player = login(server(false), "Dresser");
        ItemStack first = give(player, MASTER_OF_ORNAMENT.get());
        assertEquals(1, ornamentSlots(player));
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(List.of(2, true), List.of(ornamentSlots(player), first.m_41619_()));
        give(player, MASTER_OF_ORNAMENT.get());
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(2, ornamentSlots(player));
        ServerPlayer reborn = new ServerPlayer(player.f_8924_, (ServerLevel) player.m_9236_(), "Dresser");
        post(new PlayerEvent.Clone(reborn, player, true));
        give(reborn, MASTER_OF_ORNAMENT.get());
        assertEquals(InteractionResult.FAIL, use(reborn));
    }

    @Test
    void namesAndTooltipsAreReadFromTheLangFile() throws Exception {
        load();
        List<Component> texts = new ArrayList<>(List.of(Component.m_237115_(ModEffects.SOUL_RECOVERY.get().m_19481_())));
        for (var item : List.of(ALLSUMMON_HORN, MASTER_OF_ORNAMENT, TOTEM_OF_OTHERDYING)) {
            texts.add(new ItemStack(item.get()).m_41786_());
            item.get().m_7373_(null, null, texts, null);
        }
        assertEquals(8, texts.size());
        texts.forEach(text -> assertFalse(text.getString().contains("noarmor"), text.getString()));
    }
}
