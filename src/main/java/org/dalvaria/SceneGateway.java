/*
 * Static forwarders cover scene objects, players, varps, randomness, chat, fairy rings, areas and
 * drawing; no method keeps state. The methods from getSceneObjectAtPosition through
 * mapSupplierToBoolean route through other classes in this package, and the rest call game API
 * classes directly. getInterfaceComponent goes through ApiGateway.getComponent to
 * Interfaces.getComponent. Several methods reach the same kind of result by different routes, such
 * as getLocalPlayer and getLocalPlayerNow, or getClientRef, getClientHandle and getGameClient. A
 * change to one route therefore leaves the others as they are.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.chatter.BefriendedPlayers;
import org.dalvaria.runetek.api.component.chatter.Chat;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;
import org.dalvaria.runetek.providers.RSClient;

public class SceneGateway {

    public static final SceneObject getSceneObjectAtPosition(ScenePosition sceneposition) {
        return WidgetTabForwarder.getSceneObjectAtPosition(sceneposition);
    }

    /**
     * Passes nine arguments in order: graphics, text, two ints, two colours and three ints.
     * TradeBankUtil.drawShadowText alone gives them their meaning.
     */
    public static void drawTextBox(Graphics graphics, String s, int i, int i1, Color color, Color color1, int i2, int i3, int i4) {
        TradeBankUtil.drawShadowText(graphics, s, i, i1, color, color1, i2, i3, i4);
    }

    public static Combat.WeaponType getWeaponType() {
        return InteractionHelper.getWeaponType();
    }

    public static int getVarp(int i) {
        return ShopClanApi.readVarp(i);
    }

    /**
     * Takes one extra hop, through ApiGateway.getComponent to Interfaces.getComponent. For the
     * same two ints the result therefore comes from the same call as getComponentAtIndex below.
     */
    public static final InterfaceComponent getInterfaceComponent(int i, int i1) {
        return ApiGateway.getComponent(i, i1);
    }

    public static final Varpbit getVarpbit(int i) {
        return WorldApi.getVarpbit(i);
    }

    public static final int[][] getCollisionData() {
        return ProjectionApi.getCollisionGrid();
    }

    public static final SceneObject[] getSceneObjects() {
        return SceneQueryBridge.getSceneObjects();
    }

    public static final boolean isItemSelected() {
        return InventoryHelper.isItemSelected();
    }

    public static final Player getLocalPlayer() {
        return InteractionHelper.getLocalPlayerInstance();
    }

    public static boolean walkTo(Positionable positionable) {
        return BankApi.walkToPosition(positionable);
    }

    public static final RSClient getClientRef() {
        return InterfaceApiFacade.getClientHandle();
    }

    /**
     * Waits through ComponentLocator.sleepUntil, not through the direct Time.sleepUntil call that
     * waitUntilSleep uses.
     */
    public static boolean waitForCondition(BooleanSupplier booleansupplier, long i) {
        return ComponentLocator.sleepUntil(booleansupplier, i);
    }

    public static final RSClient getClientHandle() {
        return BankApi.getRsClient();
    }

    public static boolean mapSupplierToBoolean(Supplier supplier, ToBooleanFunction tobooleanfunction) {
        return PlayerSkillForwarder.mapOrElse(supplier, tobooleanfunction);
    }

    /**
     * Enum values() builds a new array on each call, so a caller may modify the returned array
     * without affecting later calls.
     */
    public static final HintArrow.Type[] getHintArrowTypes() {
        return HintArrow.Type.values();
    }

    public static final RSBefriendedPlayer findBefriendedPlayer(Predicate predicate) {
        return BefriendedPlayers.getFirst(predicate);
    }

    public static RSBefriendedPlayer[] getBefriendedPlayers() {
        return BefriendedPlayers.getAll();
    }

    /**
     * getRandomMid, getRandomMidValue and getRandomRange all call Random.mid with the same two
     * ints in the same order, so they give results from one distribution.
     */
    public static final int getRandomMid(int i, int i1) {
        return Random.mid(i, i1);
    }

    public static int getRandomMidValue(int i, int i1) {
        return Random.mid(i, i1);
    }

    public static final boolean getVarpBoolean(int i) {
        return Varps.getBoolean(i);
    }

    /**
     * Looks up by an int array instead of a predicate. The array goes to Inventory.getFirst
     * unchanged.
     */
    public static Item getInventoryItem(int[] ais) {
        return Inventory.getFirst(ais);
    }

    public static final Player getLocalPlayerNow() {
        return Players.getLocal();
    }

    /**
     * The int and the long go, in that order, as the second and third arguments of
     * Time.sleepUntil, unlike the two-argument waitForCondition above.
     */
    public static boolean waitUntilSleep(BooleanSupplier booleansupplier, int i, long j) {
        return Time.sleepUntil(booleansupplier, i, j);
    }

    public static boolean enterFairyRingCode(FairyRing.Destination fairyring_destination) {
        return FairyRing.enterCode(fairyring_destination);
    }

    public static final int getRandomRange(int i, int i1) {
        return Random.mid(i, i1);
    }

    public static Position getSceneBase() {
        return Scene.getBase();
    }

    /**
     * Like getHintArrowTypes, this returns a new array from values() on each call.
     */
    public static InterfaceOptions.ChatboxMode[] getChatboxModes() {
        return InterfaceOptions.ChatboxMode.values();
    }

    /**
     * Both strings are passed in order to Chat.send, and its boolean is returned.
     */
    public static boolean sendChat(String s, String s1) {
        return Chat.send(s, s1);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getComponentAtIndex(int i, int i1) {
        return Interfaces.getComponent(i, i1);
    }

    public static int getRandomInt(int i) {
        return Random.nextInt(i);
    }

    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static final InterfaceComponent lookupInterface(InterfaceAddress interfaceaddress) {
        return Interfaces.lookup(interfaceaddress);
    }

    /**
     * The five ints go to Area.rectangular in the same order, and that factory sets their meaning.
     */
    public static Area createRectangularArea(int i, int i1, int i2, int i3, int i4) {
        return Area.rectangular(i, i1, i2, i3, i4);
    }
}
