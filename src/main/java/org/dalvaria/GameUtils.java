package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.EnterAmount;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.Log;

/**
 * Static forwards to the game API.
 */
public class GameUtils {

    /**
     * key, includeStacks and names go to ItemTables.getCount unchanged and in the same order.
     */
    public static int countItems(int key, boolean includeStacks, Predicate<String> names) {
        return ItemTables.getCount(key, includeStacks, names);
    }

    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

    /**
     * Coordinates and floorLevel are passed on as given, with no range check here.
     */
    public static Pickable[] getPickablesAt(int sceneX, int sceneY, int floorLevel) {
        return Pickables.getAt(sceneX, sceneY, floorLevel);
    }

    /**
     * Reads a varp bit by id, unlike TradeApi.getVarpValueAt, which reads a whole varp by index.
     */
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

    /**
     * The array is raw Object[], so callers must cast the picked element themselves.
     */
    public static Object pickRandomElement(Object[] elements) {
        return Random.nextElement(elements);
    }

    public static StopWatch startStopWatch() {
        return StopWatch.start();
    }

    /**
     * The wrapper must turn the supplier's value into a Player. defaultPlayer is passed through as
     * the third argument, unchanged.
     */
    public static <P> Player wrapOrDefaultAdapter(Supplier<P> supplier, Function<P, Player> wrapper, Player defaultPlayer) {
        return Functions.wrapOrDefault(supplier, wrapper, defaultPlayer);
    }

    /**
     * Looks up by index, unlike SkillVarpForwarder.findNpcByName, which matches by names.
     */
    public static Npc getNpcAt(int index) {
        return Npcs.getAt(index);
    }

    /**
     * final on a static method stops a subclass from hiding it. getClient and getRsClient both
     * return Game.getClient().
     */
    public static final RSClient getClient() {
        return Game.getClient();
    }

    public static final Player getPlayerAt(int index) {
        return Players.getAt(index);
    }

    /**
     * Same call as getDispatcher, so both return what Game.getEventDispatcher returns at that
     * moment.
     */
    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    /**
     * Supplier and Function are raw types, so nothing checks at compile time that the function
     * accepts what the supplier yields. A mismatch shows up as a ClassCastException when the
     * function runs.
     */
    public static Object mapOrNull(Supplier supplier, Function function) {
        return Functions.mapOrNull(supplier, function);
    }

    /**
     * Same raw-type rule as mapOrNull. The result is typed Object, so callers must cast it
     * themselves.
     */
    public static Object mapOrDefault(Supplier supplier, Function function, Object fallback) {
        return Functions.mapOrDefault(supplier, function, fallback);
    }

    public static final InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    public static final boolean isEnterAmountOpen() {
        return EnterAmount.isOpen();
    }

    public static EventDispatcher getDispatcher() {
        return Game.getEventDispatcher();
    }

    public static int getCurrentWorld() {
        return Worlds.getCurrent();
    }

    public static RSClient getRsClient() {
        return Game.getClient();
    }

    /**
     * The predicate is raw, so its element type is checked only at run time.
     */
    public static SceneObject[] getLoadedSceneObjects(Predicate predicate) {
        return SceneObjects.getLoaded(predicate);
    }

    /**
     * sleepMillis, sleepPeriod, sleepInterval and sleepDuration all make the same Time.sleep call
     * and block the calling thread.
     */
    public static void sleepMillis(int millis) {
        Time.sleep(millis);
    }

    public static final void sleepPeriod(int period) {
        Time.sleep(period);
    }

    public static void sleepInterval(int interval) {
        Time.sleep(interval);
    }

    public static final void logSevere(Throwable e) {
        Log.severe(e);
    }

    public static void sleepDuration(int duration) {
        Time.sleep(duration);
    }

    /**
     * Returns Predicates.always() as a raw Predicate, the same call as SkillUtils.alwaysTrue.
     */
    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static Item[] getShopItems(Predicate predicate) {
        return Shop.getItems(predicate);
    }

    /**
     * path is handed over as is, so the caller keeps ownership of the array and its contents.
     */
    public static boolean isInterfaceVisible(int group, int component, int[] path) {
        return Interfaces.isVisible(group, component, path);
    }

    /**
     * Blocks the calling thread while Time.sleepUntil waits on condition, bounded by timeout. Its
     * boolean is passed back unchanged.
     */
    public static final boolean sleepUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    /**
     * Returns the boolean from WorldHopper.randomHop unchanged. The raw predicate meets candidates
     * only at run time.
     */
    public static final boolean randomHop(Predicate predicate) {
        return WorldHopper.randomHop(predicate);
    }

    /**
     * Same call as InterfaceUtils.getComponentAt and MiscForwarder.getComponentFromIds.
     */
    public static InterfaceComponent getComponent(int group, int component) {
        return Interfaces.getComponent(group, component);
    }
}
