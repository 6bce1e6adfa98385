/*
 * Provides static forwarders for health, scene state, timed sleeps, inventory items, nearest scene
 * objects, walkability checks, the local player, bank checks, text drawing, enter-input state,
 * menu actions, array membership and optional-value mapping. Each method makes exactly one call
 * into the client library and returns its result unchanged, with no fields or state of its own.
 * Many methods come in identical groups: three names call Movement.isWalkable, and two each call
 * Players.getLocal, SceneObjects.getNearest, Functions.mapOrDefault and the int[] form of
 * ArrayUtils.contains.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.local.Health;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class MiscApi {
    public static final int getCurrentHealth() {
        return Health.getCurrent();
    }
    public static int getHealthLevel() {
        return Health.getLevel();
    }
    public static boolean isDynamicScene() {
        return Scene.isDynamic();
    }
    /**
     * This is the two-argument form, so only a timeout is given and the polling interval is
     * whatever Time.sleepUntil's two-argument overload uses. InterfaceApi and TabApi expose the
     * three-argument form with an explicit interval.
     */
    public static boolean sleepUntilTimed(BooleanSupplier condition, long timeoutMillis) {
        return Time.sleepUntil(condition, timeoutMillis);
    }
    /**
     * The supplier, mapper and fallback all go to Functions.mapOrDefault, and nothing is computed
     * here. Whether the fallback is returned is decided by that callee.
     */
    public static final Object mapOrDefault(Supplier supplier, Function mapper, Object other) {
        return Functions.mapOrDefault(supplier, mapper, other);
    }
    public static Item[] getInventoryItems(Predicate predicate) {
        return Inventory.getItems(predicate);
    }
    public static final SceneObject getNearestObject(Predicate predicate) {
        return SceneObjects.getNearest(predicate);
    }
    /**
     * Which item counts as last, and what comes back when nothing matches, are both decided by
     * Inventory.getLast.
     */
    public static Item getLastInventoryItem(Predicate predicate) {
        return Inventory.getLast(predicate);
    }
    /**
     * The flag is passed through as is; isWalkableTile and isWalkablePosition below make the
     * identical Movement.isWalkable call with the same arguments.
     */
    public static boolean isWalkable(Positionable position, boolean ignoreDynamicObstacles) {
        return Movement.isWalkable(position, ignoreDynamicObstacles);
    }
    public static boolean isWalkableTile(Positionable position, boolean ignoreDynamicObstacles) {
        return Movement.isWalkable(position, ignoreDynamicObstacles);
    }
    public static final boolean isWalkablePosition(Positionable position, boolean ignoreDynamicObstacles) {
        return Movement.isWalkable(position, ignoreDynamicObstacles);
    }
    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }
    public static Player getLocalPlayerRef() {
        return Players.getLocal();
    }
    public static final boolean containsAnyBankItemExcept(Predicate predicate) {
        return Bank.containsAnyExcept(predicate);
    }
    /**
     * Drawing happens on the Graphics passed in, and the text, coordinates and color reach
     * AWTUtil.drawBoldedString unchanged.
     */
    public static final void drawBoldedString(Graphics graphics, String text, int x, int y, Color color) {
        AWTUtil.drawBoldedString(graphics, text, x, y, color);
    }
    public static boolean isEnterInputOpen() {
        return EnterInput.isOpen();
    }
    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }
    /**
     * Picks the InteractDriver.getAction overload that takes two ints, unlike
     * InterfaceApi.getInteractActionByName, which passes an option string.
     */
    public static MenuAction getInteractAction(Interactable action, int opcode, int option) {
        return InteractDriver.getAction(action, opcode, option);
    }
    /**
     * The compiler chooses between the Object[] and int[] overloads of ArrayUtils.contains from
     * the argument types, and this method uses the Object form.
     */
    public static boolean arrayContains(Object[] array, Object element) {
        return ArrayUtils.contains(array, element);
    }
    public static final boolean containsInt(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean containsIntValue(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static RSClient getClient() {
        return Game.getClient();
    }
    public static SceneObject getNearestSceneObject(Predicate predicate) {
        return SceneObjects.getNearest(predicate);
    }
    public static Object mapOrDefaultObject(Supplier supplier, Function mapper, Object other) {
        return Functions.mapOrDefault(supplier, mapper, other);
    }
}
