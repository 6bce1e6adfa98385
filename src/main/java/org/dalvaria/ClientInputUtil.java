package org.dalvaria;

import java.awt.Canvas;
import java.awt.Point;
import java.awt.Rectangle;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScreenPosition;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwarding helpers for game API calls.
 */
public class ClientInputUtil {
    public static final int randomLowInRange(int max, int exclusive) {
        return Random.low(max, exclusive);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static final RSClient getClientHandle() {
        return Game.getClient();
    }

    public static final boolean walkToPosition(Positionable target, PathExecutor executor) {
        return Movement.walkTo(target, executor);
    }

    public static RSClient getClientInstance() {
        return Game.getClient();
    }

    public static ScreenPosition projectFineToScreen(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static SceneObject getNearestSceneObjectByName(String[] names) {
        return SceneObjects.getNearest(names);
    }

    public static final void moveMouse(int x, int y) {
        Mouse.move(x, y);
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static EventDispatcher getGameEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static final SceneObject[] getSceneObjectsAt(Position arg0) {
        return SceneObjects.getAt(arg0);
    }

    public static Pickable[] getLoadedPickables(Predicate filter) {
        return Pickables.getLoaded(filter);
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static final boolean matchesPredicate(Predicate predicate, Object[] arg1) {
        return Predicates.matching(predicate, arg1);
    }

    public static boolean isItemSelected() {
        return Inventory.isItemSelected();
    }

    public static final Direction[] getAllDirections() {
        return Direction.values();
    }

    public static InterfaceComponent getFirstComponent(int arg0, Predicate arg1) {
        return Interfaces.getFirst(arg0, arg1);
    }

    public static final Point randomPointIn(Rectangle rectangle) {
        return Random.nextPoint(rectangle);
    }

    public static final String formatDuration(Duration duration) {
        return Time.format(duration);
    }

    public static final Supplier getPathExecutorSupplier() {
        return PathExecutor.getPathExecutorSupplier();
    }

    public static final Direction[] getDirections() {
        return Direction.values();
    }

    public static final InterfaceComponent getComponentByAddress(InterfaceAddress address) {
        return WorldInterfaceApi.resolveInterface(address);
    }

    public static Point randomPointInArea(Rectangle arg0) {
        return Random.nextPoint(arg0);
    }

    public static InterfaceComponent getComponentWithPath(int arg0, int arg1, int[] arg2) {
        return Interfaces.getComponent(arg0, arg1, arg2);
    }

    public static Canvas getGameCanvas() {
        return Game.getCanvas();
    }

    public static Point randomPointWithin(Rectangle arg0) {
        return Random.nextPoint(arg0);
    }
}
