/*
 * Offers static forwarders for item tables, equipment slots, chat and dialog state, the game
 * client, login state, areas, bank deposits, trades, interface lookups, sleeping, optional
 * mapping, tabs, int-array membership and key input. Each method makes exactly one call and
 * returns its result unchanged. Some reach sibling helper classes in this package, and others go
 * to the client library directly. Several names lead to the same call: five methods run
 * ArrayUtils.contains on an int array, and getClientHandle, getGameClient and getRsClient all
 * return Game.getClient().
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemTable;

public class TabApi {
    public static final RSItemTable getItemTable(int id) {
        return WorldInterfaceApi.getItemTableById(id);
    }
    public static final EquipmentSlot getEquipmentSlotById(int id) {
        return CoreApi.getEquipmentSlot(id);
    }
    public static final boolean isChatOptionsOpen() {
        return ScriptApi.isChatOptionsOpen();
    }
    public static boolean hasActiveDialog() {
        return ChatSender.hasActiveDialog();
    }
    /**
     * Obtains the client through SessionApi, while getClientRef goes through InteractionUtils and
     * three methods further down call Game.getClient directly.
     */
    public static RSClient getClientInstance() {
        return SessionApi.getGameClient();
    }
    public static int getLoginState() {
        return MiscApiFacade.getLoginState();
    }
    /**
     * The four coordinates and the height go to WorldUtils.createAreaFromCoords in the order x1,
     * y1, x2, y2, height.
     */
    public static final Area getArea(int x1, int y1, int x2, int y2, int height) {
        return WorldUtils.createAreaFromCoords(x1, y1, x2, y2, height);
    }
    public static final boolean depositAll(Predicate predicate) {
        return ComponentSceneUtil.depositAllBank(predicate);
    }
    public static final RSClient getClientRef() {
        return InteractionUtils.getClientInstance();
    }
    public static InterfaceComponent getInterfaceComponentAt(int root, int component) {
        return InteractionApi.getComponentById(root, component);
    }
    /**
     * The two predicates reach ComponentApi.offerTrade in the order given, so swapping them
     * changes what that callee receives.
     */
    public static boolean offerTrade(Predicate first, Predicate second) {
        return ComponentApi.offerTrade(first, second);
    }
    public static final Player getLocalPlayerInstance() {
        return Players.getLocal();
    }
    /**
     * Makes the same call as InterfaceApi.sleepUntilBounded: the timeout and interval go to
     * Time.sleepUntil in that order, and its boolean comes back unchanged.
     */
    public static boolean sleepUntilWithTimeout(BooleanSupplier condition, long timeoutMillis, long checkInterval) {
        return Time.sleepUntil(condition, timeoutMillis, checkInterval);
    }
    public static InterfaceComponent getFirstInterface(Predicate predicate) {
        return Interfaces.getFirst(predicate);
    }
    public static RSClient getClientHandle() {
        return Game.getClient();
    }
    /**
     * The ToIntFunction argument selects the Functions.mapOrDefault overload that takes an int
     * fallback, so other stays a primitive int.
     */
    public static int mapOrDefaultInt(Supplier supplier, ToIntFunction mapper, int other) {
        return Functions.mapOrDefault(supplier, mapper, other);
    }
    public static RSClient getGameClient() {
        return Game.getClient();
    }
    public static final boolean openTab(Tab tab) {
        return Tabs.open(tab);
    }
    public static boolean arrayContains(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static final boolean arrayContainsValue(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean arrayContainsKey(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean arrayHasElement(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean arrayIncludes(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    /**
     * Sends one character through Keyboard.sendKey, and nothing here waits for the client to
     * handle it.
     */
    public static final void typeKey(char key) {
        Keyboard.sendKey(key);
    }
    public static RSClient getRsClient() {
        return Game.getClient();
    }
    /**
     * Finds the slot by predicate through Equipment.getSlot, whereas getEquipmentSlotById above
     * goes through CoreApi with an integer.
     */
    public static EquipmentSlot getEquipmentSlotMatching(Predicate predicate) {
        return Equipment.getSlot(predicate);
    }
}
