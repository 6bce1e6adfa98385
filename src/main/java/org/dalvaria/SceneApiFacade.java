package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.runetek.providers.RSSceneGraph;
import org.dalvaria.ui.UiPanel;

public class SceneApiFacade {
    public static StopWatch createStopWatch() {
        return BankGateway.getStopWatch();
    }

    public static final SceneObject[] getSceneObjectsAt(int x, int y, int floor) {
        return SceneObjects.getAt(x, y, floor);
    }

    public static RSItemTable lookupItemTable(int tableKey) {
        return ItemTables.lookup(tableKey);
    }

    public static double randomBetween(double min, double max) {
        return Random.mid(min, max);
    }

    public static boolean itemTableContains(int tableKey, int[] itemIds) {
        return ItemTables.contains(tableKey, itemIds);
    }

    public static Item[] getInventoryItems(Predicate predicate) {
        return Inventory.getItems(predicate);
    }

    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static GraphicsObject[] getLoadedGraphicsObjects(Predicate predicate) {
        return GraphicsObjects.getLoaded(predicate);
    }

    public static final boolean mapOrElse(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static final boolean sleepUntilForDuration(BooleanSupplier condition, long duration, long timeout) {
        return Time.sleepUntilForDuration(condition, duration, timeout);
    }

    public static InterfaceComponent findInterfaceByAddress(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static final Range rangeOf(int min, int max) {
        return Range.of(min, max);
    }

    public static boolean getVarpBoolean(int varpId) {
        return Varps.getBoolean(varpId);
    }

    public static boolean mapOrElseGuard(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

    public static final boolean isRunEnabled() {
        return Movement.isRunEnabled();
    }

    public static InterfaceComponent getComponentById(int parent, int child) {
        return Interfaces.getComponent(parent, child);
    }

    public static boolean canReach(Positionable position) {
        return WorldApi.isReachable(position);
    }

    public static final boolean checkPositionable(Positionable positionable,
            boolean check) {
        return BotWorldUtil.isWalkable(positionable, check);
    }

    public static boolean checkReachable(Positionable position,
            boolean forceRefresh) {
        return SceneApi.isPositionValid(position, forceRefresh);
    }

    public static boolean isBankClosed() {
        return Bank.isClosed();
    }

    public static boolean isBankMainTabOpen() {
        return Bank.isMainTabOpen();
    }

    public static final int getBankCapacity() {
        return Bank.getCapacity();
    }

    public static final int randomInt(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static int randomIntRange(int from, int to) {
        return Random.nextInt(from, to);
    }

    public static Pickable getNearestPickable(Predicate filter) {
        return Pickables.getNearest(filter);
    }

    public static final InterfaceComponent getFirstInterface(int addr1,
            Predicate pred) {
        return Interfaces.getFirst(addr1, pred);
    }

    public static final int getTickDelay() {
        return Projection.getTickDelay();
    }

    public static int getVarp(int id) {
        return Varps.get(id);
    }

    public static int getSceneBaseX() {
        return Scene.getBaseX();
    }

    public static final Player[] getLoadedPlayers() {
        return Players.getLoaded();
    }

    public static int getVarpValue(int varpId) {
        return Varps.get(varpId);
    }

    public static Item getFirstBankItem(Predicate pred) {
        return Bank.getFirst(pred);
    }

    public static final UiPanel getView() {
        return DalvaRia.getView();
    }

    public static final SceneObject[] getLoadedSceneObjects() {
        return SceneObjects.getLoaded();
    }

    public static int getContextMenuWidth() {
        return ContextMenu.getWidth();
    }

    public static final boolean isLoggedIn() {
        return Game.isLoggedIn();
    }

    public static boolean offerTrade(Predicate offered, Predicate received) {
        return Trade.offer(offered, received);
    }

    public static final RSSceneGraph getSceneGraph() {
        return Scene.getCurrent();
    }

    public static boolean waitUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    public static final double distanceEvaluated(DistanceEvaluator eval,
            Positionable from, Positionable to) {
        return Distance.evaluate(eval, from, to);
    }

    public static SceneObject[] getFilteredSceneObjects(Predicate filter) {
        return SceneObjects.getLoaded(filter);
    }

    public static final Projectile[] getLoadedProjectiles(Predicate minLevelPred) {
        return Projectiles.getLoaded(minLevelPred);
    }

    public static final int getMouseX() {
        return Mouse.getX();
    }

    public static final EventDispatcher getDispatcher() {
        return Game.getEventDispatcher();
    }
}
