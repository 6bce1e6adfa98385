/*
 * Collects static forwarders for interface component lookups, bank contents and deposits, nearest
 * NPC and local player, random numbers, sleeps, logging, fairy ring destinations, the world hopper
 * and menu actions. Each method makes exactly one call, either into a sibling helper class in this
 * package or directly into the client library, and returns its result unchanged; the class holds
 * no state. Several methods are exact twins: getBankInventoryItems and getBankInventoryMatching
 * both call Bank.getInventory, and alwaysTruePredicate, alwaysMatching and alwaysPassing all
 * return Predicates.always().
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.ui.Log;

public class InterfaceApi {
    /**
     * Searches through WorldApi.findComponents, whereas getInterfaceComponents at the end calls
     * Interfaces.get directly with the same root and filter.
     */
    public static InterfaceComponent[] getInterfaces(int root, Predicate filter) {
        return WorldApi.findComponents(root, filter);
    }
    public static final EventDispatcher getEventBus() {
        return WidgetTabForwarder.getEventDispatcher();
    }
    /**
     * All four integers are handed to PlayerApiFacade.buildDisplayString in the same order, and
     * the string is built there, not in this class.
     */
    public static String getFormattedText(int root, int component, int depth, int flags) {
        return PlayerApiFacade.buildDisplayString(root, component, depth, flags);
    }
    public static void printMessage(String message) {
        InventoryEquipmentForwarder.logInfo(message);
    }
    public static final boolean isGnomeGliderOpen() {
        return TradeBankUtil.isGnomeGliderOpen();
    }
    public static Npc getNearestNpc(Predicate predicate) {
        return InterfaceBridge.getNearestNpc(predicate);
    }
    public static final int randomIntValue(int bound) {
        return ComponentApi.randomInt(bound);
    }
    public static Player getPlayerLocal() {
        return InteractionUtils.getLocalPlayer();
    }
    public static int countItems(int root, boolean inventory, Predicate predicate) {
        return WorldApi.countItems(root, inventory, predicate);
    }
    public static final void logInfo(String format, Object args) {
        Log.info(format, args);
    }
    public static final void logFine(String format, Object args) {
        Log.fine(format, args);
    }
    /**
     * The two long values go to Time.sleepUntil in the order timeout, then interval. The boolean
     * result is that call's, and the condition is evaluated only inside it.
     */
    public static boolean sleepUntilBounded(BooleanSupplier condition, long timeoutMillis, long checkInterval) {
        return Time.sleepUntil(condition, timeoutMillis, checkInterval);
    }
    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }
    public static boolean isBankOpen() {
        return Bank.isOpen();
    }
    public static Item[] getBankInventoryItems(Predicate predicate) {
        return Bank.getInventory(predicate);
    }
    public static final Predicate alwaysTruePredicate() {
        return Predicates.always();
    }
    public static Item[] getBankInventoryMatching(Predicate predicate) {
        return Bank.getInventory(predicate);
    }
    public static final boolean depositInventory() {
        return Bank.depositInventory();
    }
    /**
     * Range checks and the choice of a value within the bounds are left entirely to Random.mid.
     */
    public static int randomMid(int minInclusive, int maxInclusive) {
        return Random.mid(minInclusive, maxInclusive);
    }
    public static final void sleepMillis(int millis) {
        Time.sleep(millis);
    }
    /**
     * Java's values() returns a new array on every call, so a caller may modify the result without
     * affecting later calls.
     */
    public static final FairyRing.Destination[] getFairyRingDestinations() {
        return FairyRing.Destination.values();
    }
    public static boolean isWorldHopperReady() {
        return WorldHopper.isOpen();
    }
    /**
     * Looks up the menu action by option text through InteractDriver.getAction.
     * MiscApi.getInteractAction uses the overload taking two ints instead.
     */
    public static final MenuAction getInteractActionByName(Interactable action, String option) {
        return InteractDriver.getAction(action, option);
    }
    public static void logFineObject(Object obj) {
        Log.fine(obj);
    }
    public static final Predicate alwaysMatching() {
        return Predicates.always();
    }

    public static InterfaceComponent[] getInterfaceComponents(int root, Predicate filter) {
        return Interfaces.get(root, filter);
    }
    public static final Predicate alwaysPassing() {
        return Predicates.always();
    }
}
