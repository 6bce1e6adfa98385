package org.dalvaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.concurrent.atomic.AtomicInteger;

import org.dalvaria.runetek.GameWorld;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSVarpbit;
import org.dalvaria.runetek.providers.RSWorld;
import org.junit.jupiter.api.Test;

import standin.GameStandIn;

/**
 * Each job group through the root facades, as scripts call them, on the game stand-in.
 */
class FacadeTest {

    private final GameWorld world = new GameWorld();

    /**
     * Opens the group, then fills the given child with the ids and actions.
     */
    private void slots(int group, int child, int[] ids, String... actions) {
        world.open(group);
        world.slots(world.component(group, child, null), ids, ids, actions);
    }

    @Test
    void bank() {
        world.item(1511, "Logs");
        slots(12, 13, new int[]{1511}, "Withdraw-1", "Withdraw-5", "Withdraw-10", "Withdraw-X", "Withdraw-All");

        assertTrue(ApiWrappers.withdraw(new IdPredicate<>(1511), 10));
        assertEquals("Withdraw-10", world.actions().get(0)[4]);
        assertTrue(SceneApi.matchesAny(new IdPredicate<>(1511)));
        assertTrue(InventoryHelper.isInBank());
        // False here with bank group 12 open, but true in the inventory test, where only group 149
        // is open.
        assertFalse(WorldUtils.isReady());
        assertEquals(1, world.actions().size());
    }

    @Test
    void inventory() {
        slots(149, 0, new int[]{590, 1511, 1511});

        // Three slots, two of them 1511, so the count is 2.
        assertEquals(2, InteractionApi.countMatching(new IdPredicate<>(1511)));
        assertTrue(SceneApi.hasMatching(new IdPredicate<>(1511)));
        assertFalse(InventoryHelper.isInBank());
        assertTrue(WorldUtils.isReady());
        // Queries alone send no actions.
        assertTrue(world.actions().isEmpty());
    }

    @Test
    void equipment() {
        world.item(1163, "Rune full helm");
        world.itemTable(ItemTables.EQUIPMENT, new int[]{1163}, new int[]{1});
        world.slots(world.component(387, 15, null), new int[]{1163}, new int[]{1});

        assertSame(EquipmentSlot.HEAD, ProductionApi.getEquipmentSlot(new IdPredicate<>(1163)));
        // "rune" matches "Rune full helm" regardless of case, and the slot holds 1.
        assertEquals(1, ChatSender.getCount(false, new String[]{"rune"}));
    }

    @Test
    void widgets() {
        world.component(270, 14, "Make bread");

        // A component id packs the group above bit 16 and the child below it: 270 << 16 | 14 =
        // 17694734.
        assertEquals(270 << 16 | 14, DialogApi.getInterfaceByAddress(
                new InterfaceAddress(270, c -> "Make bread".equals(c.getText()))).getId());
        assertEquals(270 << 16 | 14, ComponentUtils.getInterfaceComponentFor(270, 14).getId());
    }

    @Test
    void dialogsAndPrompts() {
        // The prompt fails until component 162:42 exists. After that, the amount is typed followed
        // by a newline.
        assertFalse(DialogApi.initiateEnterInput(28));
        world.component(162, 42, "*");

        assertTrue(DialogApi.initiateEnterInput(28));
        assertEquals("28\n", String.join("", world.keys));
    }

    @Test
    void shopsAndTrade() {
        world.item(1931, "Pot");
        slots(300, 16, new int[]{1931}, "Value", "Buy 1", "Buy 5", "Buy 10", "Buy 50");

        // 6 is bought as "Buy 5" then "Buy 1", the larger option first.
        assertTrue(ComponentApi.buyShopItem(new IdPredicate<>(1931), 6));
        assertEquals("Buy 5", world.actions().get(0)[4]);
        assertEquals("Buy 1", world.actions().get(1)[4]);
        assertFalse(ComponentHelper.isTradeOpen(false));
    }

    @Test
    void exchange() {
        RSGrandExchangeOffer empty = new GameStandIn<>(RSGrandExchangeOffer.class).get();
        world.client.set("getGrandExchangeOffers", new RSGrandExchangeOffer[]{
                new GameStandIn<>(RSGrandExchangeOffer.class).set("getState", (byte) 2).get(), empty});

        // Of two offers, the test expects the one with no state set.
        assertSame(empty, ConditionHelper.getGrandExchangeOffer());
    }

    @Test
    void worldHopping() {
        // An array, so the action callback can change the current world.
        int[] current = {301};
        world.client.set("getWorlds", new RSWorld[]{new GameStandIn<>(RSWorld.class).set("getId", 301).get(),
                new GameStandIn<>(RSWorld.class).set("getId", 330).get()})
                .answer("getCurrentWorld", args -> current[0]);
        world.open(69);
        world.component(69, 17, null, "Switch").set("getName", "330");
        world.onAction = action -> current[0] = 330;

        assertTrue(ClientEventApi.randomHop(w -> true));
        assertEquals(330, ClientEventApi.getCurrentWorldId());
    }

    @Test
    void walking() {
        // Collision is indexed [plane][x][y] from 3200, so index 30 is tile 3230. The true flag
        // lets the blocked tile still count as reachable.
        world.collision[0][30][30] = CollisionFlags.OBJECT;

        assertTrue(MovementUtils.isReachable(new Position(3220, 3220, 0), false));
        assertFalse(MovementUtils.isReachable(new Position(3230, 3230, 0), false));
        assertTrue(MovementUtils.isReachable(new Position(3230, 3230, 0), true));
    }

    @Test
    void positionsAndAreas() {
        // Corners are inclusive and the plane must match.
        Area area = TabApi.getArea(3200, 3200, 3202, 3201, 1);

        assertTrue(area.contains(new Position(3202, 3201, 1)));
        assertFalse(area.contains(new Position(3202, 3201, 0)));
        // The area around a tile includes its diagonal neighbour.
        assertTrue(MovementVarpApi.getAreaAround(new Position(3200, 3200, 0)).contains(new Position(3201, 3199, 0)));
    }

    @Test
    void transport() {
        world.open(398);
        int[] dials = new int[3];
        for (int dial = 0; dial < 3; dial++) {
            // Varpbits 3985 to 3987 read varps 200 to 202. The dial components are children 19, 21
            // and 23.
            world.varpbits.put(3985 + dial, new GameStandIn<>(RSVarpbit.class).set("getVarpIndex", 200 + dial)
                    .set("getHighBit", 1).get());
            world.component(398, 19 + 2 * dial, null, "Rotate clockwise");
        }
        world.onAction = action -> {
            // The low 16 bits of action[3] are the child, so child 21 gives (21 - 19) / 2 = dial
            // 1. Each turn steps the dial modulo 4.
            int dial = (((int) action[3] & 0xffff) - 19) / 2;
            world.varps[200 + dial] = ++dials[dial] % 4;
        };

        assertTrue(PositionApi.isFairyRingAvailable(FairyRing.Destination.DJR));
        assertEquals(FairyRing.Destination.DJR, FairyRing.getCurrentDestination());
    }

    @Test
    void entityQueries() {
        world.npc(1, "Cow", 30, 30);
        world.npc(2, "Cow", 11, 11);

        // Both NPCs match, and the one at 11,11 is expected.
        assertEquals(2, ClientEventApi.getNpcMatching(npc -> "Cow".equals(((Npc) npc).getName())).getId());
        assertNull(ClientEventApi.getNpcMatching(npc -> false));
    }

    @Test
    void regionState() {
        world.collision[0][12][12] = CollisionFlags.WALL_NORTH;

        // 3212 - 3200 = 12, the index set above.
        assertEquals(CollisionFlags.WALL_NORTH, BankGateway.getCollisionFlags(new Position(3212, 3212, 0)));
        assertEquals(0, ApiGateway.getFloorLevel());
        // WALL_NORTH on 3212,3212 blocks the step north to 3212,3213.
        assertFalse(MiscApiFacade.isWalkableDirection(Direction.NORTH, MiscApiFacade.getCollisionFlag(new Position(3212, 3212, 0)),
                MiscApiFacade.getCollisionFlag(new Position(3212, 3213, 0)), false));
    }

    @Test
    void skillsCombatMagicAndPrayer() {
        // Indexed by Skill ordinal.
        int[] levels = new int[23];
        levels[Skill.AGILITY.ordinal()] = 61;
        world.client.set("getSkillLevels", levels);
        // Prayers are bits of varp 83. All of the given prayers must be on, so adding RIGOUR,
        // which is unset, gives false.
        world.varps[83] = 1 << Prayer.PIETY.getBit() | 1 << Prayer.PROTECT_ITEM.getBit();
        // As asserted, varp 172 set to 1 reads as auto-retaliate off and 0 as on.
        world.varps[172] = 1;

        assertEquals(61, InteractionApi.getSkillLevel(Skill.AGILITY));
        assertTrue(GameApiForwarder.isPrayerActive(new Prayer[]{Prayer.PIETY, Prayer.PROTECT_ITEM}));
        assertFalse(GameApiForwarder.isPrayerActive(new Prayer[]{Prayer.PIETY, Prayer.RIGOUR}));
        assertFalse(TradeBankUtil.isAutoRetaliateOn());
        world.varps[172] = 0;
        assertTrue(InventoryEquipmentForwarder.isAutoRetaliate());
    }

    @Test
    void tabs() {
        world.component(548, 40, null, "Prayer");
        world.component(541, 0, null);
        world.onAction = action -> world.open(541);

        assertTrue(GameApiShortcuts.openTab(Tab.PRAYER));
        // Element 0 of an action is its opcode.
        assertEquals(ActionOpcodes.COMPONENT_ACTION, world.actions().get(0)[0]);
    }

    @Test
    void varpsAndDefinitions() {
        world.varps[281] = 1000;
        world.item(4151, "Abyssal whip");

        // 281 holds 1000 and 282 is left at 0.
        assertTrue(GrandExchangeApi.isVarpSet(281));
        assertFalse(GrandExchangeApi.isVarpSet(282));
        assertEquals("Abyssal whip", MiscApiUtil.getItemDefinition(4151).getName());
    }

    @Test
    void input() {
        InteractionApi.typeCharacter('y');
        BotWorldUtil.moveMouse(120, 40);

        assertEquals("y", String.join("", world.keys));
        assertEquals(120, PlayerInventoryApi.getMouseX());
        assertEquals(40, CoreApiBridge.getMouseY());
    }

    @Test
    void chatAndSocial() {
        world.client.set("getFriends", new RSBefriendedPlayer[]{
                new GameStandIn<>(RSBefriendedPlayer.class).set("getName", "Alice").set("getWorld", 301).get(),
                new GameStandIn<>(RSBefriendedPlayer.class).set("getName", "Carol").get()});

        assertTrue(SceneGateway.sendChat("/", "hi"));
        assertEquals("/hi\n", String.join("", world.keys));
        assertEquals(1, ComponentUtils.getBefriendedPlayers(f -> ((RSBefriendedPlayer) f).getWorld() > 0).length);
    }

    @Test
    void clientStateAndEvents() {
        assertEquals(Game.STATE_LOGGED_IN, ApiGateway.getGameState());
        assertSame(Game.getEventDispatcher(), InterfaceBridge.getEventBus());
        assertSame(world.client.get(), ComponentApi.getClientState());
    }

    @Test
    void projection() {
        assertEquals(new Point(643 + 4, 83 - 8), DialogApi.getPositionPoint(new Position(3211, 3212, 0), true));
    }

    @Test
    void timingAndRandomHelpers() {
        AtomicInteger polls = new AtomicInteger();
        // True on the second poll, within 500 ms. False once 30 ms pass.
        assertTrue(InteractionApi.waitForCondition(() -> polls.incrementAndGet() > 1, 500));
        assertFalse(InteractionApi.waitForCondition(() -> false, 30));
        for (int i = 0; i < 100; i++) {
            // The upper bound is exclusive, so values are 4 to 8.
            int value = DialogUtils.randomInt(4, 9);
            assertTrue(value >= 4 && value < 9);
        }
        assertNotNull(GameApiShortcuts.startStopWatch());
    }
}
