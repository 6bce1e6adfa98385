/*
 * These static shortcuts cover NPCs, varps, areas, item counts, logging, timing, random picks,
 * pickables and tabs. Each one forwards to a single library call and returns its result.
 * `countItemsMatching` and `countItems` are the same call, as are `getClient` and `getGameClient`.
 * The three map-or-default methods are also one call. No state is shared between methods.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.Log;

/**
 * Static forwarders to the DalvaRia API.
 */
public class GameApiShortcuts {

    public static Npc[] getLoadedNpcs() {
        return Npcs.getLoaded();
    }

    public static Range createRange(int min, int max) {
        return SceneApi.getRange(min, max);
    }

    /**
     * This reads through `Varps.getBitValue`, not `Varps.get`, so it can differ from the plain
     * varp getters elsewhere given the same index.
     */
    public static int getVarpBit(int index) {
        return Varps.getBitValue(index);
    }

    public static final Area createArea(Position from, Position to, int plane) {
        return Area.rectangular(from, to, plane);
    }

    /**
     * `countItems` below is the same `ItemTables.getCount` call with the same argument order.
     */
    public static final int countItemsMatching(int itemId, boolean noted, Predicate filter) {
        return ItemTables.getCount(itemId, noted, filter);
    }

    public static final int countItems(int itemId, boolean noted, Predicate filter) {
        return ItemTables.getCount(itemId, noted, filter);
    }

    public static final boolean isGrandExchangeOpen() {
        return GrandExchange.isOpen();
    }

    /**
     * `getGameClient` below returns the same `Game.getClient()` value.
     */
    public static final RSClient getClient() {
        return Game.getClient();
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static void logMessage(Level level, String message, Object metadata) {
        Log.log(level, message, metadata);
    }

    public static boolean bankContains(Predicate predicate) {
        return Bank.contains(predicate);
    }

    /**
     * `mapSupplierOrDefault` and `mapResultOrDefault` make this same `Functions.mapOrDefault`
     * call. All three return `Object`, so callers must cast the result.
     */
    public static final Object mapValueOrDefault(Supplier value, Function mapper, Object defaultValue) {
        return Functions.mapOrDefault(value, mapper, defaultValue);
    }

    public static Object mapSupplierOrDefault(Supplier value, Function mapper, Object defaultValue) {
        return Functions.mapOrDefault(value, mapper, defaultValue);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static final StopWatch startStopWatch() {
        return StopWatch.start();
    }

    /**
     * Java arrays are covariant, so any reference-type array can be passed here. The chosen
     * element comes back as `Object` and must be cast.
     */
    public static final Object pickRandomElement(Object[] array) {
        return Random.nextElement(array);
    }

    /**
     * The boolean comes from `Time.sleepUntil` with the condition and timeout in milliseconds
     * unchanged. `MiscForwarder.waitForCondition` makes the same call.
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMillis) {
        return Time.sleepUntil(condition, timeoutMillis);
    }

    /**
     * The tile is given as x, y and plane, in that order.
     */
    public static final Pickable[] getPickablesAt(int x, int y, int plane) {
        return Pickables.getAt(x, y, plane);
    }

    public static final boolean openTab(Tab tab) {
        return Tabs.open(tab);
    }

    public static final Object mapResultOrDefault(Supplier result, Function producer, Object defaultOutput) {
        return Functions.mapOrDefault(result, producer, defaultOutput);
    }
}
