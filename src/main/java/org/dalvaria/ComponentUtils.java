/*
 * Gathers static pass-through methods that reach item definitions, interface components, scene
 * objects, pickables, Grand Exchange offers, friends, equipment, the bank, timing and walking from
 * one class. Each method makes one call to another static method and, where that call returns a
 * value, passes it back unchanged, so behaviour on null, empty or failing input comes from the
 * callee. No fields are kept, so the methods share no state and can be called in any order.
 * Predicates, suppliers and functions are raw types, so the compiler does not check that a
 * predicate matches the element type the callee filters.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.chatter.BefriendedPlayers;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSInterfaceComponent;
import org.dalvaria.runetek.providers.RSItemDefinition;

/**
 * Every method is static, so callers need no instance.
 */
public class ComponentUtils {
    public static final RSItemDefinition getItemDefinition(int id) {
        return GeneralApi.getItemDefinition(id);
    }

    public static final InterfaceComponent getFirstComponent(int group, Predicate predicate) {
        return InterfaceBridge.getFirstComponent(group, predicate);
    }

    public static final EquipmentSlot getEquipmentSlotByName(String name) {
        return QueryApi.getEquipmentSlot(name);
    }

    public static SceneObject getNearestSceneObject(Predicate predicate) {
        return MiscApi.getNearestObject(predicate);
    }

    public static InterfaceComponent getInterfaceComponentFor(int group, int component) {
        return SceneApi.getComponentAt(group, component);
    }

    /**
     * min and max go to randomIntInRange in that order; whether max is inclusive and what a
     * reversed pair does are decided there.
     */
    public static final int computeRange(int min, int max) {
        return ComponentSceneUtil.randomIntInRange(min, max);
    }

    /**
     * Any pause comes from WorldInterfaceApi.sleepMillis; nothing here checks millis for zero or
     * negative values.
     */
    public static void sleep(int millis) {
        WorldInterfaceApi.sleepMillis(millis);
    }

    public static final RSGrandExchangeOffer[] getGrandExchangeOffers(Predicate predicate) {
        return GrandExchangeApi.getGrandExchangeOffers(predicate);
    }

    public static Pickable[] getPickables(Predicate predicate) {
        return SceneHelper.getPickables(predicate);
    }

    /**
     * getClientSource goes through MovementHelper while getClientState calls Game.getClient
     * directly; code that needs one fixed route to the client should pick one and keep to it.
     */
    public static final RSClient getClientSource() {
        return MovementHelper.getGameClientHandle();
    }

    public static Predicate alwaysPredicateFn() {
        return Predicates.always();
    }

    public static RSBefriendedPlayer[] getBefriendedPlayers(Predicate predicate) {
        return BefriendedPlayers.getAll(predicate);
    }

    public static final boolean equipmentContains(int[] ids) {
        return Equipment.contains(ids);
    }

    public static final int getSceneBaseY() {
        return Scene.getBaseY();
    }

    public static final RSClient getClientState() {
        return Game.getClient();
    }

    public static SceneObject[] getLoadedObjectsById(int id, Predicate predicate) {
        return SceneObjects.getLoaded(id, predicate);
    }

    public static EventDispatcher getEventDispatcherHandle() {
        return Game.getEventDispatcher();
    }

    /**
     * interval is an int and timeout a long, passed in that order to the three-argument
     * Time.sleepUntil; InteractionUtils.sleepUntilWithInterval makes the same call.
     */
    public static final boolean sleepUntilWithDelay(BooleanSupplier condition, int interval, long timeout) {
        return Time.sleepUntil(condition, interval, timeout);
    }

    /**
     * index is passed with the components array as is, with no bounds check here.
     */
    public static boolean validateComponents(RSInterfaceComponent[][] components, int index) {
        return Interfaces.validate(components, index);
    }

    /**
     * Same call as InteractionUtils.mapOrDefaultValue and mapOrDefaultFunc; the result is typed
     * Object, so a caller must cast it back.
     */
    public static final Object mapOrDefaultSupplier(Supplier supplier, Function function, Object fallback) {
        return Functions.mapOrDefault(supplier, function, fallback);
    }

    public static final Pickable[] getLoadedPickables(Predicate predicate) {
        return Pickables.getLoaded(predicate);
    }

    public static int getBankCapacity() {
        return Bank.getCapacity();
    }

    /**
     * The supplier returned here is raw, so its get result needs a cast to PathExecutor before it
     * can be handed to walkToTarget.
     */
    public static final Supplier getPathExecutorSupplier() {
        return PathExecutor.getPathExecutorSupplier();
    }

    /**
     * executor is passed through with the target, so a caller can supply one obtained from
     * getPathExecutorSupplier.
     */
    public static final boolean walkToTarget(Positionable positionable, PathExecutor executor) {
        return Movement.walkTo(positionable, executor);
    }

}
