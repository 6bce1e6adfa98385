package org.dalvaria;

import java.awt.Polygon;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class SceneApi {

    public static void sleepMillis(int millis) {
        Time.sleep(millis);
    }

    public static boolean isWorldHopperOpen() {
        return WorldHopper.isOpen();
    }

    public static final InterfaceComponent getComponentByIds(int arg0, int arg1) {
        return Interfaces.getComponent(arg0, arg1);
    }

    public static final EventDispatcher getEventDispatcherRef() {
        return Game.getEventDispatcher();
    }

    public static RSClient getClientCopy() {
        return Game.getClient();
    }

    public static void sleepFor(int duration) {
        Time.sleep(duration);
    }

    public static RSClient getClientRef() {
        return Game.getClient();
    }

    public static final void moveMouse(int arg0, int arg1) {
        Mouse.move(arg0, arg1);
    }

    public static final boolean isTabOpen(Tab arg0) {
        return Tabs.isOpen(arg0);
    }

    public static Reachable getReachableMap() {
        return Movement.getReachableMap();
    }

    public static final InterfaceComponent getComponentWithPath(int arg0, int arg1, int[] arg2) {
        return Interfaces.getComponent(arg0, arg1, arg2);
    }

    public static final boolean depositAllItems(Predicate<Item> arg0) {
        return DepositBox.depositAll(arg0);
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static Player getLocalPlayerInstance() {
        return Players.getLocal();
    }

    public static EventDispatcher getEventDispatcherCopy() {
        return Game.getEventDispatcher();
    }


    public static Range getRange(int min, int max) {
        return InventoryInterfaceApi.createRange(min,max);
    }

    public static final EventDispatcher getEventDispatcherSource() {
        return Game.getEventDispatcher();
    }

    public static final int mapOrDefaultInt(Supplier arg1, ToIntFunction arg2, int arg3) {
        return Functions.mapOrDefault(arg1, arg2, arg3);
    }

    public static final EventDispatcher getEventDispatcherHolder() {
        return Game.getEventDispatcher();
    }

    public static SceneObject getNearestObject(java.lang.String[] arg0) {
        return SceneObjects.getNearest(arg0);
    }

    public static final Polygon getTileShape(Positionable arg0) {
        return Projection.getTileShape(arg0);
    }

    public static int getCollisionFlag(Position arg0) {
        return Scene.getCollisionFlag(arg0);
    }

    public static int getGameState() {
        return Game.getState();
    }

    public static SceneObject getSceneObjectAt(int arg0, int arg1, int arg2) {
        return SceneObjects.getFirstAt(arg0, arg1, arg2);
    }

    public static InterfaceComponent[] getFilteredInterfaceChildren(int arg0, java.util.function.Predicate<InterfaceComponent> arg1) {
        return InterfaceFilterApi.getFiltered(arg0,arg1);
    }

    public static final InterfaceComponent[] getFilteredInterfaceComponents(Predicate<InterfaceComponent> arg1) {
        return Interfaces.get(arg1);
    }

    public static void pressEnterKey() {
        Keyboard.pressEnter();
    }

    public static int mapToIntOrDefault(Supplier supplier, ToIntFunction mapper, int defaultValue) {
        return Functions.mapOrDefault(supplier, mapper, defaultValue);
    }
}
