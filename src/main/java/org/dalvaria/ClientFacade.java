package org.dalvaria;

import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class ClientFacade {

    /**
     * The three arguments go to Area.rectangular unchanged and in this order.
     */
    public static Area createArea(Position corner, Position opposite, int floorLevel) {
        return Area.rectangular(corner, opposite, floorLevel);
    }

    /**
     * The result is Object, so callers must cast it. The raw filter is checked only as Predicates
     * applies it.
     */
    public static Object findFirst(Predicate filter, Object[] elements) {
        return Predicates.firstMatching(filter, elements);
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getInterfaceComponent(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static boolean isSceneDynamic() {
        return Scene.isDynamic();
    }

    /**
     * Unlike depositItems, this filter is typed, so the compiler checks it against Item.
     */
    public static boolean withdrawItem(Predicate<? super Item> filter, int amount) {
        return Bank.withdraw(filter, amount);
    }

    /**
     * The raw filter is checked only at run time; every and amount reach DepositBox.deposit
     * unchanged.
     */
    public static boolean depositItems(Predicate filter, boolean every, int amount) {
        return DepositBox.deposit(filter, every, amount);
    }

    public static double distanceBetween(Positionable a, Positionable b) {
        return Distance.between(a, b);
    }

    public static Combat.WeaponType getCombatWeaponType() {
        return Combat.getWeaponType();
    }

    public static EventDispatcher getEventDispatcherInstance() {
        return Game.getEventDispatcher();
    }

    public static void sleep(int millis) {
        Time.sleep(millis);
    }

    public static Player getLocalPlayerInstance() {
        return Players.getLocal();
    }

    public static MovementDebug getMovementDebug() {
        return Movement.getDebug();
    }

    public static SceneObject[] getSceneObjects(Predicate filter) {
        return SceneObjects.getLoaded(filter);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * Both arguments are raw, so a mapper written for the wrong input type compiles and fails only
     * when it is applied.
     */
    public static boolean mapOrElseBoolean(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }
}
