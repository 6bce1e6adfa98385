package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventMediator;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.runetek.providers.RSNodeTable;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;

public class WorldInterfaceApi {
    public static final InterfaceComponent findInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static Item getFirstInventoryItem(String[] names) {
        return Inventory.getFirst(names);
    }

    public static void logInfo(String message) {
        Log.info(message);
    }

    public static final Point randomPointIn(Rectangle rect) {
        return Random.nextPoint(rect);
    }

    public static boolean hopToWorldChecked(RSWorld world) {
        return WorldHopper.hopTo(world);
    }

    public static final boolean depositAllExcept(Predicate predicate) {
        return DepositBox.depositAllExcept(predicate);
    }

    public static MovementDebug getMovementDebugger() {
        return Movement.getDebug();
    }

    public static boolean mapOrElseCheck(Supplier supplier, ToBooleanFunction checker) {
        return Functions.mapOrElse(supplier, checker);
    }

    public static boolean inventoryContainsOnly(Predicate predicate) {
        return Inventory.containsOnly(predicate);
    }

    public static final boolean waitForTimed(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    public static final boolean isLoggedIn() {
        return Game.isLoggedIn();
    }

    public static final Object mapOrFallback(Supplier supplier, Function transform, Object fallback) {
        return Functions.mapOrDefault(supplier, transform, fallback);
    }

    public static final Object mapOrDefaultValue(Supplier supplier, Function transform, Object defaultValue) {
        return Functions.mapOrDefault(supplier, transform, defaultValue);
    }

    public static final Projectile[] getLoadedProjectiles() {
        return Projectiles.getLoaded();
    }

    public static final RSNodeTable getNodeTable() {
        return Interfaces.getNodes();
    }

    public static final Object firstMatchingItem(Predicate filter, Object[] items) {
        return Predicates.firstMatching(filter, items);
    }

    public static final void moveMouseTo(int x, int y) {
        Mouse.move(x, y);
    }

    public static EventMediator getEventMediator() {
        return Game.getEventMediator();
    }

    public static long getLastCollisionUpdate() {
        return Scene.getLastCollisionUpdate();
    }

    public static final Polygon getTileShape(Positionable positionable) {
        return Projection.getTileShape(positionable);
    }

    public static final RSItemTable getItemTableById(int id) {
        return ItemTables.lookup(id);
    }

    public static void sleepMillis(int millis) {
        Time.sleep(millis);
    }

    public static boolean hopToWorld(RSWorld world) {
        return WorldHopper.hopTo(world);
    }

    public static final int getCurrentWorld() {
        return Worlds.getCurrent();
    }

    public static RSWorld[] getLoadedWorlds(Predicate predicate) {
        return Worlds.getLoaded(predicate);
    }

    public static void drawShadowText(Graphics graphics, String text, int x, int y, Color textColor, Color shadowColor, int width, int height, int fontSize) {
        AWTUtil.drawShadowString(graphics, text, x, y, textColor, shadowColor, width, height, fontSize);
    }

    public static InterfaceComponent resolveInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }
}
