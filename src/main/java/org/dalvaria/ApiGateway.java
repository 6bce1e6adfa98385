/*
 * Static pass-through methods give the rest of the package access to game-client lookups, logging,
 * timing and account setup. Each method hands its arguments unchanged to one other call and
 * returns that call's result. None adds checks, caching or state of its own. Several entries are
 * aliases: getComponent and getComponentAt reach the same Interfaces.getComponent call,
 * getInterface and lookupInterface reach the same Interfaces.lookup, and the three logFine
 * variants reach the same Log.fine. SceneGateway.getInterfaceComponent calls into this class, so
 * renaming or removing a method here breaks that caller.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.script.GameAccount;
import org.dalvaria.ui.Log;

public class ApiGateway {

    /**
     * The result comes wholly from ConditionHelper.containsValue, and that method alone decides
     * what happens with a null or empty array.
     */
    public static boolean arrayContains(int[] is, int i) {
        return ConditionHelper.containsValue(is, i);
    }

    /**
     * Returns a raw Predicate from ComponentApi.getDefaultPredicate, so the compiler does not
     * check what element type callers test with it.
     */
    public static Predicate newPredicate() {
        return ComponentApi.getDefaultPredicate();
    }

    public static final MovementDebug getMovementDebug() {
        return ClientFacade.getMovementDebug();
    }

    public static void printText(String s) {
        InterfaceApiFacade.printText(s);
    }

    /**
     * Readiness here is exactly the value of SceneUtils.isLoginScreenOpen. To change what this
     * method reports, change that call or replace it.
     */
    public static boolean isReady() {
        return SceneUtils.isLoginScreenOpen();
    }

    public static final SceneObject[] getSceneObjects(Predicate predicate) {
        return ClientFacade.getSceneObjects(predicate);
    }

    /**
     * Keeps the argument order: supplier first, then the mapping function, then the fallback
     * object that Functions.mapOrDefault returns in the cases it chooses.
     */
    public static final Object mapSupplierOrDefault(Supplier supplier, Function function, Object o) {
        return Functions.mapOrDefault(supplier, function, o);
    }

    public static final InterfaceComponent getInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * The int becomes the first argument of Interfaces.getFirst. This is the same call made by
     * EquipmentGateway's findInterfaceFiltered, findInterfaceInRange and findInterfaceMatching.
     */
    public static final InterfaceComponent findInterfaceById(int i, Predicate predicate) {
        return Interfaces.getFirst(i, predicate);
    }

    public static RSGrandExchangeOffer findGrandExchangeOffer(Predicate predicate) {
        return GrandExchange.getFirst(predicate);
    }

    public static final boolean mapSupplierOrElse(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

    public static final InterfaceComponent getComponent(int i, int i1) {
        return Interfaces.getComponent(i, i1);
    }

    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    /**
     * Nothing is stored in this class; the account goes straight to DalvaRia.setGameAccount.
     */
    public static final void setGameAccount(GameAccount gameaccount) {
        DalvaRia.setGameAccount(gameaccount);
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static final Bank.Tab getOpenBankTab() {
        return Bank.getOpenTab();
    }

    public static Item findBankItem(Predicate predicate) {
        return Bank.getFirst(predicate);
    }

    /**
     * logFine, logFineTraced and logFineQuiet differ only in the final modifier. All three make
     * the same Log.fine call, so the output does not depend on which one is used.
     */
    public static final void logFine(Object o) {
        Log.fine(o);
    }

    public static void logFineTraced(Object o) {
        Log.fine(o);
    }

    public static final void logFineQuiet(Object o) {
        Log.fine(o);
    }

    public static void logSevere(Object o) {
        Log.severe(o);
    }

    /**
     * Makes the same Interfaces.getComponent call as getComponent above, so the two are
     * interchangeable.
     */
    public static InterfaceComponent getComponentAt(int i, int i1) {
        return Interfaces.getComponent(i, i1);
    }

    public static InterfaceComponent findInterfaceMatching(Predicate predicate) {
        return Interfaces.getFirst(predicate);
    }

    public static final int getSkillLevel(Skill skill) {
        return Skills.getLevel(skill);
    }

    /**
     * Makes the same Interfaces.lookup call as getInterface.
     */
    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * The long goes unchanged as the second argument of Time.sleepUntil, and the boolean returned
     * is that call's own answer. BankGateway.waitUntil makes the identical call.
     */
    public static boolean sleepUntil(BooleanSupplier booleansupplier, long i) {
        return Time.sleepUntil(booleansupplier, i);
    }

    public static boolean hasCollisionFlag(int i, int i1) {
        return CollisionFlags.check(i, i1);
    }

    /**
     * Returns the raw code from Game.getState; no mapping to a named state happens here.
     */
    public static final int getGameState() {
        return Game.getState();
    }
}
