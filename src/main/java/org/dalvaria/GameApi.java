/*
 * Exposes client, scene, interface, shop, bank, projection, movement and timing calls of the game
 * library through public static methods. Each method is one call whose result is returned
 * unchanged. No fields are declared, so the class keeps no state and its methods can be called in
 * any order. Many methods are aliases. Three return Game.getClient(), and two return
 * Interfaces.lookup. Eight projection methods make the identical Projection.fineToScreen call with
 * their three ints in the same order. Other classes chain into this one: SceneApi.getItemsSorted,
 * SceneApi.getGraphicsObjects and InteractionApi.isInterfaceOpened all end here.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScreenPosition;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;

public class GameApi {

    /**
     * Both parameters are raw, so the compiler does not check that the function accepts the
     * supplier's value; a wrong pairing fails only at run time inside Functions.mapOrElse.
     */
    public static final boolean mapOrElseBoolean(Supplier arg1, ToBooleanFunction arg2) {
        return Functions.mapOrElse(arg1, arg2);
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    /**
     * Forwards the position and the two ints to Area.surrounding, in that order. Which int sets
     * which extent is decided by that method, so keep the order when calling.
     */
    public static final Area getSurroundingArea(Position arg1, int arg2, int arg3) {
        return Area.surrounding(arg1, arg2, arg3);
    }

    public static final GraphicsObject[] getLoadedGraphicsObjects(Predicate<GraphicsObject> arg1) {
        return GraphicsObjects.getLoaded(arg1);
    }

    /**
     * This Time.sleep overload takes a long, while SceneApi.sleepMillis uses the int overload. An
     * int passed here widens to long without a cast.
     */
    public static final void sleep(long arg1) {
        Time.sleep(arg1);
    }

    /**
     * Projects the three ints through Projection.fineToScreen. The seven other toScreenPosition
     * methods below make this same call with the same argument order, so for equal inputs they all
     * return the same result.
     */
    public static final ScreenPosition toScreenPositionFine(int arg1, int arg2, int arg3) {
        return Projection.fineToScreen(arg1, arg2, arg3);
    }

    public static final int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    /**
     * Same Game.getClient() call as getClient above and getClientHandle below, so all three return
     * whatever Game.getClient returns.
     */
    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static boolean isShopOpen() {
        return Shop.isOpen();
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress interfaceAddress) {
        return Interfaces.lookup(interfaceAddress);
    }

    public static Item[] getShopItems(Predicate<Item> arg0) {
        return Shop.getItems(arg0);
    }

    public static final InterfaceComponent[] getInterfaceComponents(Predicate<InterfaceComponent> arg1) {
        return Interfaces.get(arg1);
    }

    public static final RSWorld[] getLoadedWorlds(Predicate<RSWorld> arg1) {
        return Worlds.getLoaded(arg1);
    }

    /**
     * Identical to toScreenPositionFine: same target, same argument order, same result. The suffix
     * does not change how coordinates are mapped.
     */
    public static final ScreenPosition toScreenPositionSmooth(int arg1, int arg2, int arg3) {
        return Projection.fineToScreen(arg1, arg2, arg3);
    }

    public static final ScreenPosition toScreenPositionScaled(int arg1, int arg2, int arg3) {
        return Projection.fineToScreen(arg1, arg2, arg3);
    }

    public static final boolean isBankClosed() {
        return Bank.isClosed();
    }

    public static final RSClient getClientHandle() {
        return Game.getClient();
    }

    public static InterfaceComponent getInterfaceComponent(InterfaceAddress interfaceAddress) {
        return Interfaces.lookup(interfaceAddress);
    }

    /**
     * Both bounds go to Random.nextDouble from the library's commons math package, not to
     * java.util.Random. Whether the upper bound itself can be returned is decided there.
     */
    public static double randomDouble(double arg0, double arg1) {
        return Random.nextDouble(arg0, arg1);
    }

    /**
     * InteractionApi.isInterfaceOpened calls this method, so a change here also changes that path.
     */
    public static boolean isInterfaceOpen(InterfaceAddress arg0) {
        return Interfaces.isOpen(arg0);
    }

    /**
     * Looks a player up by index through Players.getAt. Npcs use the parallel getNpcAt further
     * down, which calls Npcs.getAt.
     */
    public static Player getPlayerAt(int arg0) {
        return Players.getAt(arg0);
    }

    public static Position getMovementDestination() {
        return Movement.getDestination();
    }

    public static ScreenPosition toScreenPositionOffset(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static ScreenPosition toScreenPositionLocal(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static ScreenPosition toScreenPositionSubTile(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static ScreenPosition toScreenPositionRaw(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static ScreenPosition toScreenPositionPixel(int arg0, int arg1, int arg2) {
        return Projection.fineToScreen(arg0, arg1, arg2);
    }

    public static Npc getNpcAt(int arg0) {
        return Npcs.getAt(arg0);
    }

    /**
     * Passes the condition and three long values, in order, to Time.sleepUntilForDuration and
     * returns its boolean. Only that method gives each long its meaning, so swapping two of them
     * still compiles but changes the wait.
     */
    public static boolean sleepUntilDuration(BooleanSupplier arg0, long arg1, long arg2, long arg3) {
        return Time.sleepUntilForDuration(arg0, arg1, arg2, arg3);
    }

    /**
     * Comparator first and filter second, just as Inventory.getSorted takes them.
     * SceneApi.getItemsSorted forwards here with raw types, so its arguments are checked only at
     * run time.
     */
    public static Item[] getSortedInventory(Comparator<Item> arg0, Predicate<Item> arg1) {
        return Inventory.getSorted(arg0, arg1);
    }
}
