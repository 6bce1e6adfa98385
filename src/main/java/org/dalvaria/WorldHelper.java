/*
 * Forwarding methods over the local player, straight-line paths, interfaces, Grand Exchange
 * offers, node tables, drawing, movement debugging, tabs, worlds, sleeping, reachability,
 * equipment, shops and NPCs. Every method makes one static call and returns its result, except
 * drawRectangle, which returns nothing. getSkillLevel goes through MovementHelper.getSkillLevelOf
 * in this package before reaching Skills.getCurrentLevel. Several methods reach the same kind of
 * value through different classes, such as the three client getters, the two MovementDebug getters
 * and the three methods taking a Tab.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.path.BresenhamPath;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSNodeTable;
import org.dalvaria.runetek.providers.RSWorld;

public class WorldHelper {


    public static Player getLocalPlayer() {
        return InventoryEquipmentForwarder.getLocalPlayerRef();
    }

    /**
     * positionable and positionable2 are passed in order to TravelApi.buildBresenhamPath, so
     * swapping them here swaps the arguments that call receives.
     */
    public static final BresenhamPath getBresenhamPath(Positionable positionable, Positionable positionable2) {
        return TravelApi.buildBresenhamPath(positionable, positionable2);
    }

    public static final InterfaceComponent getInterfaceByAddress(InterfaceAddress interfaceAddress) {
        return ApiAccessors.getInterfaceComponent(interfaceAddress);
    }

    public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return MovementApi.getGrandExchangeHistory();
    }

    public static RSNodeTable getNodeTable() {
        return GameApiFacade.getNodeTable();
    }

    public static final void drawRectangle(Graphics graphics, int i, int i2, int i3, int i4, Color color) {
        ClientApiFacade.drawRectangle(graphics, i, i2, i3, i4, color);
    }

    public static RSClient getRsClientInstance() {
        return TabApi.getClientRef();
    }

    public static final MovementDebug getMovementDebug() {
        return ShopApiFacade.getMovementDebug();
    }

    /**
     * Named as a bit check, but this calls WorldApiFacade.getVarpFlag with i.
     */
    public static final boolean checkBitFlag(int i) {
        return WorldApiFacade.getVarpFlag(i);
    }

    public static RSClient getActiveRsClient() {
        return ClientInputUtil.getGameClient();
    }

    /**
     * comparator, predicate and item go to PlayerInventoryApi.getBestInventoryItem in order,
     * matching the argument shape of InteractionHelper.findPickable.
     */
    public static Item findItem(Comparator comparator, Predicate predicate, Item item) {
        return PlayerInventoryApi.getBestInventoryItem(comparator, predicate, item);
    }

    public static int getSkillLevel(Skill skill) {
        return MovementHelper.getSkillLevelOf(skill);
    }

    /**
     * Despite the name, this calls AccountBridge.isWorldHopperOpen, while isWorldHopperOpen below
     * routes through SceneApi.
     */
    public static boolean isTabGroupOpen() {
        return AccountBridge.isWorldHopperOpen();
    }

    public static boolean isTabActive(Tab tab) {
        return SceneApi.isTabOpen(tab);
    }

    public static InterfaceComponent getComponentAt(int i, int i2) {
        return TabApi.getInterfaceComponentAt(i, i2);
    }

    public static boolean isTabVisible(Tab tab) {
        return WidgetTabForwarder.isTabOpen(tab);
    }

    /**
     * Named as a query, but this calls MenuApiFacade.openTab and returns its boolean.
     */
    public static final boolean isTabSelected(Tab tab) {
        return MenuApiFacade.openTab(tab);
    }

    public static final InterfaceComponent getComponentByIndex(int i, int i2) {
        return DialogShopForwarder.getInterfaceComponent(i, i2);
    }

    public static boolean isWorldHopperOpen() {
        return SceneApi.isWorldHopperOpen();
    }

    public static final RSWorld getWorld(Predicate predicate) {
        return Worlds.get(predicate);
    }

    /**
     * Uses the Time.sleepUntil overload that takes an extra int before the long, while
     * SceneHelper.sleepUntilTimeout uses the one without it.
     */
    public static boolean sleepUntilWithTimeout(BooleanSupplier booleanSupplier, int i, long j) {
        return Time.sleepUntil(booleanSupplier, i, j);
    }

    public static Reachable getReachableMap() {
        return Movement.getReachableMap();
    }

    public static Item[] getEquipmentItems(Predicate predicate) {
        return Equipment.getItems(predicate);
    }

    public static int getCurrentWorldId() {
        return Worlds.getCurrent();
    }

    public static final RSClient getGameClientInstance() {
        return Game.getClient();
    }

    /**
     * Makes the same Shop.buy call as ClientHelper.buyShopItem.
     */
    public static boolean purchaseItem(Predicate predicate, int i) {
        return Shop.buy(predicate, i);
    }

    public static final boolean isShopOpen() {
        return Shop.isOpen();
    }

    public static Item[] getShopItems(Predicate predicate) {
        return Shop.getItems(predicate);
    }

    /**
     * getMovementDebug reaches a MovementDebug through ShopApiFacade, while this one goes through
     * Movement.getDebug.
     */
    public static final MovementDebug getMovementDebugInstance() {
        return Movement.getDebug();
    }

    public static final Npc getNearestNpc(Predicate predicate) {
        return Npcs.getNearest(predicate);
    }

    /**
     * comparator comes first and predicate second, the same order in which Npcs.getSorted receives
     * them.
     */
    public static final Npc[] getSortedNpcs(Comparator comparator, Predicate predicate) {
        return Npcs.getSorted(comparator, predicate);
    }
}
