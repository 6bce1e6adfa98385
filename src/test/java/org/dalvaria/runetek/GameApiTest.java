package org.dalvaria.runetek;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Multiset;
import org.dalvaria.runetek.api.commons.NodeDeque;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSNode;
import org.dalvaria.runetek.providers.RSPlayer;
import org.dalvaria.runetek.providers.RSVarpbit;
import org.junit.jupiter.api.Test;

import standin.GameStandIn;

class GameApiTest {

    /**
     * JUnit makes an instance per test method, so each test gets a fresh world, whose constructor
     * hands its client to the API.
     */
    private final GameWorld world = new GameWorld();

    @Test
    void gameStateAndPlayersAreReadFromTheClient() {
        world.player("Bob", 12, 10);
        // The local player is at 0 and Bob at 1; the null inserted at 1 moves Bob to 2.
        world.players.add(1, null);

        assertTrue(Game.isLoggedIn());
        // Tile 10, 10 on a base of 3200, 3200 is 3210, 3210 on plane 0.
        assertEquals(new Position(3210, 3210, 0), Players.getLocal().getPosition());
        Player[] loaded = Players.getLoaded();
        // The null entry is left out: Local and Bob.
        assertEquals(2, loaded.length);
        assertEquals("Bob", Players.getLoaded(p -> p.getName().equals("Bob"))[0].getName());
        assertEquals("Bob", Players.getAt(2).getName());
        assertNull(Players.getAt(1));
    }

    @Test
    void aVarbitIsReadFromItsBitsOfTheVarp() {
        // Varp 7 is 0b1011_0001, 177.
        world.varps[7] = 0b1011_0000 | 0b1;
        world.varpbits.put(99, new GameStandIn<>(RSVarpbit.class).set("getVarpIndex", 7).set("getLowBit", 4)
                .set("getHighBit", 7).get());

        assertEquals(0b1011_0001, Varps.get(7));
        // Bits 4 to 7 of 0b1011_0001 are 0b1011, 11.
        assertEquals(0b1011, Varps.getBitValue(99));
        assertTrue(Varps.getBoolean(7));
    }

    @Test
    void anItemTableIsFoundByKeyAndCounted() {
        // An id of -1 with stack 0 is an empty slot.
        world.itemTable(ItemTables.INVENTORY, new int[]{995, 1511, 1511, -1}, new int[]{500, 1, 1, 0});
        world.itemTable(ItemTables.EQUIPMENT, new int[]{1163, -1, 1712}, new int[]{1, 0, 1});

        assertEquals(500, ItemTables.getCount(ItemTables.INVENTORY, true, 995));
        // With false each matching slot counts once: two of 1511 and one of 995 make 3, where true
        // reads 995's stack of 500.
        assertEquals(2, ItemTables.getCount(ItemTables.INVENTORY, false, 1511, 995) - 1);
        assertTrue(Equipment.contains(1712));
        assertTrue(Equipment.containsAll(1163, 1712));
        assertFalse(Equipment.containsAll(1163, 995));
        // No table has key 95.
        assertNull(ItemTables.lookup(95));
    }

    @Test
    void interactingWithAnNpcSendsTheMenuActionOfItsAction() {
        world.npc(1, "Guard", 20, 20, "Talk-to");
        // Bank is at action index 2, after a null.
        world.npc(3010, "Banker", 11, 10, "Talk-to", null, "Bank");

        Npc banker = Npcs.getNearest("Banker");
        // The action is matched ignoring case.
        assertTrue(banker.interact("bank"));
        // Attack is not among the Banker's actions, so nothing is sent for it.
        assertFalse(banker.interact("Attack"));

        assertEquals(1, world.actions().size());
        // The 1 is the Banker's index in the npcs list, after the Guard at 0.
        assertArrayEquals(new Object[]{ActionOpcodes.NPC_ACTION_2, 1, 0, 0, "Bank", "Banker"}, world.actions().get(0));
    }

    @Test
    void eachIteratorOfANodeDequeWalksItsNodesOnce() {
        RSNode bones = world.pickable(526, 1, 13, 13);
        NodeDeque deque = new NodeDeque(world.pickables[0][13][13]);
        List<RSNode> first = new ArrayList<>();
        List<RSNode> second = new ArrayList<>();

        // Walked twice; the second walk must start from the tail again, not carry on where the
        // first ended.
        deque.forEach(first::add);
        deque.forEach(second::add);

        assertEquals(List.of(bones), first);
        assertEquals(first, second);
    }

    @Test
    void aMultisetCountsTheCopiesItStillHolds() {
        Multiset<String> set = new Multiset<>();
        set.addAll(Arrays.asList("ore", "ore", "gem"));

        // Removing takes one copy: ore goes from 2 to 1, and gem, with one copy, drops out of the
        // unique count.
        set.remove("ore");
        assertEquals(1, set.getCount("ore"));
        set.remove("gem");
        assertEquals(1, set.getUniqueCount());
        assertEquals("ore", set.getLowest());
    }

    @Test
    void sleepUntilSucceedsOnceTheConditionHoldsAndElseTimesOut() {
        AtomicInteger polls = new AtomicInteger();
        // Polling stops once the condition holds: the third poll returns true and no fourth is
        // made.
        assertTrue(Time.sleepUntil(() -> polls.incrementAndGet() >= 3, 5, 1000));
        assertEquals(3, polls.get());

        long start = System.currentTimeMillis();
        assertFalse(Time.sleepUntil(() -> false, 60));
        assertTrue(System.currentTimeMillis() - start >= 60);
    }

    @Test
    void functionsFallBackWhenThereIsNothingToRead() {
        RSPlayer noPlayer = null;
        assertEquals("none", Functions.mapOrDefault(() -> null, Object::toString, "none"));
        // The null player throws inside the supplier, and that too falls back to the default.
        assertEquals(-1, Functions.mapOrDefault(() -> noPlayer.getName(), String::length, -1));
        assertFalse(Functions.mapOrElse(() -> null, value -> true));
        assertEquals(4, (int) Functions.mapOrNull(() -> "four", String::length));
    }

    @Test
    void randomNumbersStayWithinTheirBounds() {
        for (int i = 0; i < 500; i++) {
            // nextInt and low exclude the upper bound; mid includes it.
            int value = Random.nextInt(3, 6);
            assertTrue(value >= 3 && value < 6);
            int mid = Random.mid(10, 20);
            assertTrue(mid >= 10 && mid <= 20);
            int low = Random.low(5, 8);
            assertTrue(low >= 5 && low < 8);
        }
        // Equal bounds return the bound.
        assertEquals(7, Random.nextInt(7, 7));
        // An empty array gives null.
        assertNull(Random.nextElement(new String[0]));
    }

    @Test
    void idAndNamePredicatesMatchOnlyTheirIdsAndNames() {
        world.npc(1, "Guard", 20, 20);
        world.npc(2, "Man", 21, 20);
        Npc guard = Npcs.getAt(0);

        // An IdPredicate matches any one of its ids.
        assertTrue(new IdPredicate<Npc>(5, 1).test(guard));
        assertFalse(new IdPredicate<Npc>(2).test(guard));
        // Names match ignoring case but only whole, so "Guar" fails.
        assertTrue(new NamePredicate<Npc>("guard").test(guard));
        assertFalse(new NamePredicate<Npc>("Guar").test(guard));
        // A null entity never matches.
        assertFalse(new IdPredicate<Npc>(1).test(null));
    }
}
