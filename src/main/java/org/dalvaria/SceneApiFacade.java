package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSItemTable;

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

    public static final boolean mapOrElseVerify2(Supplier supplier, ToBooleanFunction function) {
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
}
