package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.Log;

/**
 * Static forwards to the game API.
 */
public class GameUtils {

    public static int countItems(int key, boolean includeStacks, Predicate<String> names) {
        return ItemTables.getCount(key, includeStacks, names);
    }

    public static int countItemsMatching(int key, boolean includeStacks, Predicate<String> names) {
        return ItemTables.getCount(key, includeStacks, names);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static Pickable[] getPickablesAt(int sceneX, int sceneY, int floorLevel) {
        return Pickables.getAt(sceneX, sceneY, floorLevel);
    }

    public static int getVarpBit(int id) {
        return Varps.getBitValue(id);
    }

    public static boolean isGrandExchangeOpen() {
        return GrandExchange.isOpen();
    }

    public static void logMessage(Level level, String source, Object message) {
        Log.log(level, source, message);
    }

    public static boolean openTab(Tab tab) {
        return Tabs.open(tab);
    }

    public static Object pickRandomElement(Object[] elements) {
        return Random.nextElement(elements);
    }

    public static StopWatch startStopWatch() {
        return StopWatch.start();
    }

    public static <P> Player wrapOrDefaultAdapter(Supplier<P> supplier, Function<P, Player> wrapper, Player defaultPlayer) {
        return Functions.wrapOrDefault(supplier, wrapper, defaultPlayer);
    }
}
