/*
 * Static entry points for banking, deposit boxes, randomness, timing, keyboard input and scene
 * data are gathered into one class, with no fields and no state between calls. Each method
 * forwards its arguments unchanged to a single call and returns that call's result. The methods
 * from randomChance through mapSupplierToBoolean route through other classes in this package, so
 * their behaviour rests on those helpers. The rest call game API classes such as Bank, Time,
 * Keyboard and Scene directly. Several pairs are exact aliases: getEventDispatcher and
 * getEventBus, nextRandomBoolean and nextBoolean, isBankOpen and isBankInterfaceOpen, and
 * getClientInstance and getClientHandle.
 */
package org.dalvaria;

import java.awt.Polygon;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.runetek.providers.RSItemTable;

public class BankGateway {

    /**
     * Goes through BankTradeHelper.nextBoolean rather than Random.nextBoolean, which
     * nextRandomBoolean and nextBoolean use. A change in that helper affects only this entry.
     */
    public static final boolean randomChance() {
        return BankTradeHelper.nextBoolean();
    }

    public static double randomDouble(double d, double d1) {
        return SceneApiFacade.randomBetween(d, d1);
    }

    public static double randomMid(double d, double d1) {
        return MiscApiFacade.randomMid(d, d1);
    }

    /**
     * There are two duration formatters here with different delegates: formatTime uses
     * BankApi.formatDuration and formatDurationLong uses CoreApiBridge.formatDuration.
     * WorldGateway.formatDuration goes through a third helper.
     */
    public static final String formatTime(Duration duration) {
        return BankApi.formatDuration(duration);
    }

    public static final void logFine(Object o) {
        TravelApi.logFine(o);
    }

    /**
     * createStopWatch and getStopWatch reach different helpers, WidgetTabForwarder and DialogApi.
     * Whether either returns a fresh or a shared stopwatch is decided there.
     */
    public static StopWatch createStopWatch() {
        return WidgetTabForwarder.createStopWatch();
    }

    public static final String formatDurationLong(Duration duration) {
        return CoreApiBridge.formatDuration(duration);
    }

    public static final void printDebug(Object o) {
        SessionApi.printObject(o);
    }

    /**
     * Reaches the client through TabApi.getClientInstance, whereas getClientInstance and
     * getClientHandle below call Game.getClient directly.
     */
    public static RSClient getClientRef() {
        return TabApi.getClientInstance();
    }

    public static final Object mapSupplierWithFunction(Supplier supplier, Function function, Object o) {
        return InventoryBridge.mapOrDefaultEntry(supplier, function, o);
    }

    public static Polygon getPositionablePolygon(Positionable positionable) {
        return SceneHelper.getTilePolygon(positionable);
    }

    public static StopWatch getStopWatch() {
        return DialogApi.getStopWatch();
    }

    /**
     * The string and both ints are passed in this order to SkillApi.interactEquipment.
     * WorldGateway has overloads with other argument types.
     */
    public static boolean interactEquipment(String s, int i, int i1) {
        return SkillApi.interactEquipment(s, i, i1);
    }

    public static final SceneObject findSceneObject(Predicate predicate) {
        return ComponentApi.getObjectMatching(predicate);
    }

    public static final InterfaceComponent findComponent(Predicate predicate) {
        return MovementUtils.getComponentMatching(predicate);
    }

    public static final boolean isDialogOption(int i) {
        return WorldUtils.isDialogOptionShown(i);
    }

    /**
     * Sleeps through SceneApi.sleepMillis, whereas sleepTime below calls Time.sleep directly.
     */
    public static void sleepFor(int i) {
        SceneApi.sleepMillis(i);
    }

    /**
     * Reads through SceneApiFacade. SceneGateway.getVarp and EquipmentGateway.getVarpState reach
     * varp values by other routes.
     */
    public static int getVarp(int i) {
        return SceneApiFacade.getVarp(i);
    }

    /**
     * Routes through MovementApiFacade.mapOrElseVerify, whereas mapSupplierOrElseBool further down
     * calls Functions.mapOrElse directly.
     */
    public static boolean mapSupplierToBoolean(Supplier supplier, ToBooleanFunction tobooleanfunction) {
        return MovementApiFacade.mapOrElseVerify(supplier, tobooleanfunction);
    }

    public static final boolean nextRandomBoolean() {
        return Random.nextBoolean();
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static EventDispatcher getEventBus() {
        return Game.getEventDispatcher();
    }

    public static boolean nextBoolean() {
        return Random.nextBoolean();
    }

    /**
     * The predicate selects the items and the int becomes the second argument of Bank.deposit. The
     * boolean returned is Bank.deposit's own result.
     */
    public static final boolean depositItems(Predicate predicate, int i) {
        return Bank.deposit(predicate, i);
    }

    public static boolean isBankOpen() {
        return Bank.isOpen();
    }

    public static Bank.Tab getBankTab() {
        return Bank.getOpenTab();
    }

    public static Item findBankItem(Predicate predicate) {
        return Bank.getFirst(predicate);
    }

    public static final Bank.WithdrawMode getWithdrawMode() {
        return Bank.getWithdrawMode();
    }

    /**
     * The int goes straight to Bank.withdrawAll, which defines what it identifies.
     */
    public static final boolean withdrawAllItems(int i) {
        return Bank.withdrawAll(i);
    }

    /**
     * Makes the same Time.sleepUntil call as ApiGateway.sleepUntil and returns its answer.
     */
    public static boolean waitUntil(BooleanSupplier booleansupplier, long i) {
        return Time.sleepUntil(booleansupplier, i);
    }

    public static void sleepTime(int i) {
        Time.sleep(i);
    }

    public static void typeText(String s) {
        Keyboard.sendText(s);
    }

    public static final void pressEnterKey() {
        Keyboard.pressEnter();
    }

    public static boolean isDepositBoxOpen() {
        return DepositBox.isOpen();
    }

    /**
     * Makes the same Bank.isOpen call as isBankOpen.
     */
    public static boolean isBankInterfaceOpen() {
        return Bank.isOpen();
    }

    public static boolean isContextMenuOpen() {
        return ContextMenu.isOpen();
    }

    public static final int getCollisionFlags(Position position) {
        return Scene.getCollisionFlag(position);
    }

    public static boolean isTileBlocked(int i) {
        return CollisionFlags.isBlocked(i);
    }

    /**
     * Returns the arrays that Scene supplies. Whether writes to them reach the scene is decided by
     * Scene, not here.
     */
    public static byte[][][] getRenderRules() {
        return Scene.getRenderRules();
    }

    public static int[][][] getTileHeights() {
        return Scene.getTileHeights();
    }

    public static RSItemTable getItemTable(int i) {
        return ItemTables.lookup(i);
    }

    public static final RSItemDefinition getItemDefinition(int i) {
        return Definitions.getItem(i);
    }

    /**
     * Makes the same Functions.mapOrElse call as ApiGateway.mapSupplierOrElse.
     */
    public static final boolean mapSupplierOrElseBool(Supplier supplier, ToBooleanFunction tobooleanfunction) {
        return Functions.mapOrElse(supplier, tobooleanfunction);
    }

    /**
     * The boolean becomes the third argument of Interfaces.get. Unlike findComponent, this returns
     * an array of matches rather than a single component.
     */
    public static InterfaceComponent[] getInterfacesMatching(int i, Predicate predicate, boolean flag) {
        return Interfaces.get(i, predicate, flag);
    }

    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    /**
     * Returns only the x part as an int. SceneGateway.getSceneBase returns the whole base as a
     * Position from Scene.getBase.
     */
    public static int getBaseX() {
        return Scene.getBaseX();
    }

    public static RSClient getClientHandle() {
        return Game.getClient();
    }

    /**
     * Makes the same Interfaces.getComponent call as ApiGateway.getComponent.
     */
    public static InterfaceComponent getComponentById(int i, int i1) {
        return Interfaces.getComponent(i, i1);
    }
}
