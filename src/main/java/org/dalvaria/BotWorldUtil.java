package org.dalvaria;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSObjectDefinition;

/**
 * Static forwarding helpers for game API calls.
 */
public class BotWorldUtil {
    public static final int randomIntInRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static final SceneObject[] getSceneObjectsAt(Position pos) {
        return SceneObjects.getAt(pos);
    }

    public static void sleepRange(int min, int max) {
        Time.sleep(min, max);
    }

    public static final RSObjectDefinition getObjectDefinition(int arg0) {
        return Definitions.getObject(arg0);
    }

    public static boolean depositAllExcept(Predicate predicate) {
        return Bank.depositAllExcept(predicate);
    }

    public static Object mapOrDefault(Supplier arg0, Function mapper, Object defaultValue) {
        return Functions.mapOrDefault(arg0, mapper, defaultValue);
    }

    public static final boolean isWalkable(Positionable positionable, boolean arg1) {
        return Movement.isWalkable(positionable, arg1);
    }

    public static int getInventoryCount() {
        return Inventory.getCount();
    }

    public static boolean openContextMenu(boolean arg0) {
        return ContextMenu.open(arg0);
    }

    public static boolean bankContains(Predicate predicate) {
        return Bank.contains(predicate);
    }

    public static final Optional projectOptionalFineToScreen(int arg0, int arg1, int arg2) {
        return Projection.optFineToScreen(arg0, arg1, arg2);
    }

    public static final double randomMid(double bound, double offset) {
        return Random.mid(bound, offset);
    }

    public static void sendCollisionMap() {
        HpaGenerationData.sendCollisionMap();
    }

    public static int getVarpValue(int varpIndex) {
        return Varps.get(varpIndex);
    }

    public static final int getItemTableCount(int count, boolean arg1, Predicate predicate) {
        return ItemTables.getCount(count, arg1, predicate);
    }

    public static void sleepTicks(int durationTicks) {
        Time.sleep(durationTicks);
    }

    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static void moveMouse(int x, int y) {
        Mouse.move(x, y);
    }

    public static InterfaceComponent getComponentWithPath(int arg0, int arg1, int[] arg2) {
        return Interfaces.getComponent(arg0, arg1, arg2);
    }

    public static final int readVarp(int varpIndex) {
        return Varps.get(varpIndex);
    }

    public static void sleepMillis(long millis) {
        Time.sleep(millis);
    }
}
