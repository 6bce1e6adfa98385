/*
 * Collects static pass-throughs for scene objects, NPCs, projectiles, the local player, dialogs,
 * text input, keyboard input, interfaces, waiting and random numbers. Each method makes one call
 * and, where that call returns a value, passes it back unchanged. No fields are kept, so there is
 * no shared state and no required call order. Several pairs make identical calls and either member
 * of a pair can be used: sleepUntilCondition and sleepUntilTimed, processDialogOption and
 * processDialog, mapOrDefaultValue and mapOrDefaultFunc, and randomInt and randomIntRange.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.transportation.CharterShip;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSNodeTable;
import org.dalvaria.ui.UiPanel;

/**
 * Every method is static, so no instance is needed to call them.
 */
public class InteractionUtils {
    /**
     * comparator, predicate and object reach SceneObjects.getBest in this order; the raw
     * Comparator is not checked against SceneObject at compile time.
     */
    public static SceneObject getBestSceneObject(Comparator comparator, Predicate predicate, SceneObject object) {
        return SceneObjects.getBest(comparator, predicate, object);
    }

    public static final boolean isCharterShipOpen() {
        return CharterShip.isInterfaceOpen();
    }

    public static InterfaceComponent getInterfaceComponent(int group, int component) {
        return Interfaces.getComponent(group, component);
    }

    /**
     * Uses the two-argument Time.sleepUntil, so the polling interval is left to that method;
     * sleepUntilWithInterval sets it explicitly.
     */
    public static boolean sleepUntilCondition(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    public static final boolean continueDialog() {
        return Dialog.processContinue();
    }

    public static final boolean sleepUntilTimed(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    /**
     * option is an int passed as is, while DialogUtils.processDialogWith hands Dialog.process a
     * predicate instead.
     */
    public static final boolean processDialogOption(int option) {
        return Dialog.process(option);
    }

    public static final Object mapOrDefaultValue(Supplier supplier, Function function, Object fallback) {
        return Functions.mapOrDefault(supplier, function, fallback);
    }

    /**
     * randomInt and randomIntRange pass min and max to Random.nextInt unchanged, so both follow
     * its bound rules. WorldUtils.randomBetween also goes through this method.
     */
    public static int randomInt(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static final boolean isEnterInputOpen() {
        return EnterInput.isOpen();
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static boolean isInterfaceOpen(int group) {
        return Interfaces.isOpen(group);
    }

    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static int randomIntRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static Object mapOrDefaultFunc(Supplier supplier, Function function, Object fallback) {
        return Functions.mapOrDefault(supplier, function, fallback);
    }

    public static void pressEnterKey() {
        Keyboard.pressEnter();
    }

    public static boolean interactEquipment(int a, int b, int c) {
        return Equipment.interact(a, b, c);
    }

    /**
     * names is passed as one array; how several names are matched is decided by Npcs.getNearest.
     */
    public static final Npc getNearestNpcByName(String[] names) {
        return Npcs.getNearest(names);
    }

    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    public static boolean processDialog(int option) {
        return Dialog.process(option);
    }

    /**
     * Reaches the panel through DalvaRia.getView; MovementUtils.getViewInstance reaches a UiPanel
     * through SceneUtils instead.
     */
    public static UiPanel getViewport() {
        return DalvaRia.getView();
    }

    /**
     * Takes the node table from Interfaces, the same class used by getInterfaceComponent,
     * lookupInterface and isInterfaceOpen.
     */
    public static final RSNodeTable getNodeTable() {
        return Interfaces.getNodes();
    }

    public static EventDispatcher getEventDispatcherRef() {
        return Game.getEventDispatcher();
    }

    /**
     * interval comes before timeout, matching ComponentUtils.sleepUntilWithDelay.
     */
    public static final boolean sleepUntilWithInterval(BooleanSupplier condition, int interval, long timeout) {
        return Time.sleepUntil(condition, interval, timeout);
    }

    /**
     * text goes to Keyboard.sendText as given; nothing here checks for null or empty text.
     */
    public static final void typeText(String text) {
        Keyboard.sendText(text);
    }

    public static Projectile getNearestProjectile(Predicate predicate) {
        return Projectiles.getNearest(predicate);
    }
}
