/*
 * These forwarders cover logging, equipment slots, scene objects, worlds and hopping, mouse
 * clicks, trade offers, areas and varps. Each makes one call and returns its result unchanged.
 * `setLastCollisionUpdate` writes to `Scene`; every other method reads or acts through its
 * delegate. `getLoadedWorlds` and `getWorldsMatching` are the same `Worlds.getLoaded` call.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;

/**
 * Static forwarders to the DalvaRia API.
 */
public class WorldForwarder {
    public static void logInfo(String message) {
        AccountBridge.logInfo(message);
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        return ComponentApi.getEquipmentSlotValues();
    }

    public static final MovementDebug getMovementDebug() {
        return WorldUtils.getMovementDebug();
    }

    /**
     * `comparator` comes first and `predicate` second, matching the order `SceneObjects.getSorted`
     * takes.
     */
    public static SceneObject[] getSortedSceneObjects(Comparator comparator, Predicate predicate) {
        return SceneObjects.getSorted(comparator, predicate);
    }

    public static final RSClient getGameClientInstance() {
        return Game.getClient();
    }

    /**
     * This is the one setter in this class: it passes the time value to
     * `Scene.setLastCollisionUpdate` and returns nothing.
     */
    public static void setLastCollisionUpdate(long collisionUpdateTime) {
        Scene.setLastCollisionUpdate(collisionUpdateTime);
    }

    public static final Predicate alwaysPredicate() {
        return Predicates.always();
    }

    /**
     * `getWorldsMatching` below is the same call with only the parameter name changed.
     */
    public static final RSWorld[] getLoadedWorlds(Predicate predicate) {
        return Worlds.getLoaded(predicate);
    }

    public static boolean mapOrElseBoolean(Supplier supplier, ToBooleanFunction producer) {
        return Functions.mapOrElse(supplier, producer);
    }

    public static void logAtLevelWorld(Level level, String message, Object extra) {
        Log.log(level, message, extra);
    }

    public static RSWorld[] getWorldsMatching(Predicate filter) {
        return Worlds.getLoaded(filter);
    }

    public static final boolean hopToWorld(RSWorld world) {
        return WorldHopper.hopTo(world);
    }

    public static EventDispatcher getEventDispatcherWorld() {
        return Game.getEventDispatcher();
    }

    /**
     * `doubleClick` goes to `Mouse.click` unchanged, and nothing is returned.
     */
    public static void clickMouse(boolean doubleClick) {
        Mouse.click(doubleClick);
    }

    public static boolean offerTradeItems(String itemName, Predicate tradeUtils) {
        return Trade.offer(itemName, tradeUtils);
    }

    /**
     * This is the integer overload of `Area.rectangular`: two corner coordinate pairs, then the
     * plane. `GameApiShortcuts.createArea` uses the `Position` overload instead.
     */
    public static Area createAreaFromCoords(int x1, int y1, int x2, int y2, int plane) {
        return Area.rectangular(x1, y1, x2, y2, plane);
    }

    public static final int getVarpNumber(int index) {
        return Varps.get(index);
    }
}
