/*
 * Bridges pathing, scene loading, walkability, varp reads, interface lookups, waits, world data
 * and logging to the game API and helper classes. Each returns its result unchanged except
 * isVarbitSet, which turns a bit value into a boolean. There are no fields and no state. Many
 * methods duplicate each other: isSceneLoaded, isSceneReady and isLoadedAt all call
 * Scene.isLoaded, and four debug getters all return Movement.getDebug(). getVarpBitValue and
 * getVarpBitRaw are identical, as are getEventDispatcher and getEventBus, and lookupComponent and
 * lookupInterface. Other facades call into this one, among them GameApiFacade.lookupComponent,
 * InterfaceApiFacade.getDispatcher and ScriptApiFacade.isVarbitSet, so a change here changes those
 * methods too. getWorldId and getWorldNumber read the world through different routes.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.networking.acuity.services.path_finding.HpaCache;
import org.dalvaria.networking.acuity.services.path_finding.HpaService;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;

/**
 * Static bridge methods delegating to the game API.
 */
public class WorldApiFacade {
    /** @return Scene.findUnblocked(position) */
    public static final Position findUnblockedPosition(Position position) {
        // The position from Scene.findUnblocked is returned without any null check here.
        return Scene.findUnblocked(position);
    }

    /** @return Scene.isLoaded(positionable) */
    public static boolean isSceneLoaded(Positionable positionable) {
        // isSceneLoaded, isSceneReady and isLoadedAt all make this same Scene.isLoaded call.
        return Scene.isLoaded(positionable);
    }

    /** @return Scene.isLoaded(positionable) */
    public static boolean isSceneReady(Positionable positionable) {
        return Scene.isLoaded(positionable);
    }

    /** @return Movement.isWalkable(positionable, flag) */
    public static boolean isWalkable(Positionable positionable, boolean flag) {
        // The flag is forwarded unchanged; its meaning is defined by Movement.isWalkable.
        return Movement.isWalkable(positionable, flag);
    }

    /** @return Movement.getReachableMap() */
    public static final Reachable getReachableMap() {
        return Movement.getReachableMap();
    }

    /** @return Movement.getDebug() */
    public static final MovementDebug getDebugOverlay() {
        // All four debug getters in this class return the same Movement.getDebug() result.
        return Movement.getDebug();
    }

    /** @return Movement.getDebug() */
    public static MovementDebug getDebugState() {
        return Movement.getDebug();
    }

    /** @return Movement.getDebug() */
    public static final MovementDebug getDebugHandle() {
        return Movement.getDebug();
    }

    /** @return SceneObjects.getNearest(predicate) */
    public static SceneObject getNearestObject(Predicate predicate) {
        // getNearestObject and getNearestSceneObject make the identical SceneObjects.getNearest
        // call.
        return SceneObjects.getNearest(predicate);
    }

    /** @return Interfaces.getComponent(groupId, childId) */
    public static InterfaceComponent getComponent(int groupId, int childId) {
        return Interfaces.getComponent(groupId, childId);
    }

    /** @return Predicates.always() */
    public static final Predicate alwaysTrue() {
        return Predicates.always();
    }

    /** @return Pickables.getLoaded(id, predicate) */
    public static final Pickable[] getLoadedPickables(int id, Predicate predicate) {
        // Both the id and the predicate are forwarded to Pickables.getLoaded, which combines them.
        return Pickables.getLoaded(id, predicate);
    }

    /** @return Players.getLocal() */
    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    /** @return Inventory.getFirst(predicate) */
    public static Item getFirstInventoryItem(Predicate predicate) {
        return Inventory.getFirst(predicate);
    }

    /** Calls Time.sleep(min, max) */
    public static final void sleepRandom(int min, int max) {
        // sleepRandom and sleepRange are the same Time.sleep call.
        Time.sleep(min, max);
    }

    /** @return Distance.between(positionable, other) */
    public static double getDistance(Positionable positionable, Positionable other) {
        return Distance.between(positionable, other);
    }

    /** @return Interfaces.lookup(address) */
    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /** @return Equipment.getSlot(slot) */
    public static final EquipmentSlot getEquipmentSlot(int slot) {
        // Maps an int slot index to an EquipmentSlot through Equipment.getSlot.
        return Equipment.getSlot(slot);
    }

    /** @return Scene.isLoaded(positionable) */
    public static final boolean isLoadedAt(Positionable positionable) {
        return Scene.isLoaded(positionable);
    }

    /** @return Movement.isInteractable(positionable, flag) */
    public static final boolean isInteractable(Positionable positionable, boolean flag) {
        // This is the flag-taking overload; GameApiFacade.isInteractable calls the one-argument
        // form.
        return Movement.isInteractable(positionable, flag);
    }

    /** @return Movement.walkTo(positionable) */
    public static boolean walkTo(Positionable positionable) {
        // Movement.walkTo supplies the boolean; this method does not wait for arrival.
        return Movement.walkTo(positionable);
    }

    /** Calls Time.sleep(min, max) */
    public static final void sleepRange(int min, int max) {
        Time.sleep(min, max);
    }

    /** @return Npcs.getNearest(names) */
    public static final Npc getNearestNpc(String[] names) {
        return Npcs.getNearest(names);
    }

    /** @return SceneObjects.getNearest(predicate) */
    public static final SceneObject getNearestSceneObject(Predicate predicate) {
        return SceneObjects.getNearest(predicate);
    }

    /** @return Time.sleepUntil(supplier, timeout) */
    public static final boolean waitForCondition(BooleanSupplier supplier, long timeout) {
        return Time.sleepUntil(supplier, timeout);
    }

    /** @return Bank.getFreeSpace() */
    public static int getFreeBankSpace() {
        // Bank.getFreeSpace supplies the free-space count.
        return Bank.getFreeSpace();
    }

    /** Logs a message via Log.severe */
    public static final void logSevere(Object message) {
        Log.severe(message);
    }

    /** @return GrandExchange.getOffers() */
    public static final RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return GrandExchange.getOffers();
    }

    /** @return Pickables.getAt(x, y, z) */
    public static Pickable[] getPickablesAt(int x, int y, int z) {
        return Pickables.getAt(x, y, z);
    }

    /** @return Game.getEventDispatcher() */
    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    /** @return Varps.getBoolean(varp) */
    public static final boolean getVarpFlag(int varp) {
        // Reads a whole varp as a boolean through Varps.getBoolean. isVarbitSet below tests a bit
        // value instead.
        return Varps.getBoolean(varp);
    }

    /** @return Trade.isOpen(flag) */
    public static final boolean isTradeOpen(boolean flag) {
        return Trade.isOpen(flag);
    }

    /** @return Movement.getDebug() */
    public static final MovementDebug getDebugMode() {
        return Movement.getDebug();
    }

    /** Logs a message via Log.info */
    public static final void logInfo(String message) {
        Log.info(message);
    }

    /** @return Movement.buildPathInternal(start, end) */
    public static final Path buildPath(Positionable start, Positionable end) {
        // start and end go to Movement.buildPathInternal in that order.
        return Movement.buildPathInternal(start, end);
    }

    /** @return HpaService.getHpaCache() */
    public static final HpaCache getHpaCache() {
        return HpaService.getHpaCache();
    }

    /** @return Interfaces.lookup(address) */
    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * Reads the varp through DepositApi, not Varps.get, which InterfaceApiFacade.getVarpValue
     * uses.
     */
    public static final int getVarp(int index) {
        return DepositApi.getVarp(index);
    }

    /**
     * Reads the current world through WorldGateway, while getWorldNumber below calls
     * Worlds.getCurrent.
     */
    public static final int getWorldId() {
        return WorldGateway.getCurrentWorld();
    }

    /**
     * The int index is turned into an RSWorld by ChatSender.getWorld.
     */
    public static RSWorld getWorld(int index) {
        return ChatSender.getWorld(index);
    }

    public static Player[] getSortedPlayers(Comparator comparator,
            Predicate predicate) {
        // This takes two hops: ScriptApiFacade.getSortedPlayers calls Players.getSorted with the
        // same comparator and predicate.
        return ScriptApiFacade.getSortedPlayers(comparator, predicate);
    }

    public static boolean containsAllIds(int containerId, int[] itemIds) {
        // The container id and item ids go to DepositApiFacade.containsAllItems.
        return DepositApiFacade.containsAllItems(containerId, itemIds);
    }

    public static final long applyLongMask(long a, long b) {
        // The value is whatever SceneApi.randomLong(a, b) returns; no bitwise operation is applied
        // in this method.
        return SceneApi.randomLong(a, b);
    }

    public static final void sleep(long millis) {
        // Blocks through WorldApi.sleepMillis and returns nothing.
        WorldApi.sleepMillis(millis);
    }

    public static final boolean sleepUntilWithTimeout(BooleanSupplier condition,
            long checkInterval, long timeout) {
        // checkInterval sits between condition and timeout. Both are longs, so swapping them
        // compiles silently and changes the timing.
        return TabApi.sleepUntilWithTimeout(condition, checkInterval, timeout);
    }

    public static final boolean isInterfaceOpen(int index) {
        return ScriptApi.isInterfaceOpen(index);
    }

    public static Object mapWithDefault(Supplier getter, Function mapper,
            Object defaultValue) {
        // defaultValue is passed third. The result is typed as Object, so callers cast it.
        return EquipmentSlotProvider.mapOrDefault(getter, mapper, defaultValue);
    }

    public static final boolean hasCollisionFlag(int arg0, int arg1) {
        // Both arguments are ints passed in order to CollisionFlags.check, so their order is not
        // type-checked.
        return CollisionFlags.check(arg0, arg1);
    }

    public static int getWorldNumber() {
        return Worlds.getCurrent();
    }

    /**
     * The int[] overload is picked for primitive arrays and the Object[] overload below for
     * reference arrays. An Integer[] argument therefore goes to the Object version.
     */
    public static boolean containsValue(int[] array, int value) {
        return ArrayUtils.contains(array, value);
    }

    public static boolean containsObject(Object[] array, Object value) {
        return ArrayUtils.contains(array, value);
    }

    public static final boolean usesDefinitionActions(int interfaceId) {
        return InterfaceConfig.isUsingActionsFromDefinition(interfaceId);
    }

    /**
     * getVarpBitValue and getVarpBitRaw make the same Varps.getBitValue call and always return
     * equal values.
     */
    public static final int getVarpBitValue(int varpId) {
        return Varps.getBitValue(varpId);
    }

    public static final int getVarpBitRaw(int varpId) {
        return Varps.getBitValue(varpId);
    }

    public static Production.Amount getProductionAmount() {
        return Production.getAmount();
    }

    public static Point getMinimapPoint(Position position, boolean clamp) {
        // The clamp flag is forwarded to Projection.toMinimap, and the result is a java.awt.Point.
        return Projection.toMinimap(position, clamp);
    }

    public static boolean sleepUntilForDuration(BooleanSupplier condition,
            long timeoutMs, long durationMs) {
        // timeoutMs and durationMs are both longs in that order, so a swapped call still compiles.
        return Time.sleepUntilForDuration(condition, timeoutMs, durationMs);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static EventDispatcher getEventBus() {
        // This is identical to getEventDispatcher above.
        return Game.getEventDispatcher();
    }

    public static boolean isVarbitSet(int id) {
        // Any non-zero bit value counts as set. A value of 1 or 5 gives true, and only 0 gives
        // false.
        return Varps.getBitValue(id) != 0;
    }
}
