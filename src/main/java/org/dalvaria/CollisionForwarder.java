/*
 * This class is another set of one-line static forwarders, each returning whatever its single
 * delegate returns. They cover collision checks, interface lookup, banking, movement debugging and
 * client access. Many questions are answered by more than one route. There are four collision-flag
 * checks, three `InterfaceAddress` lookups, two local-player getters and four client getters, each
 * going through a different helper class. Routes that look alike only agree as long as their
 * helpers do. No method here keeps state, and no call order is required.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSInterfaceComponent;

/**
 * Static forwarders to the DalvaRia API.
 */
public class CollisionForwarder {

    public static Player getLocalPlayer() {
        return InventoryHelper.getLocalPlayerRef();
    }

    public static Item[] getInventoryItems(Predicate predicate) {
        return TabApiFacade.getInventoryItems(predicate);
    }

    /**
     * `isBlocked` tests a whole flags value, while `hasSceneFlag`, `hasCollisionFlag` and
     * `hasMessageFlag` take x and y. Each of these asks a different class, so a change to one
     * check leaves the others as they are.
     */
    public static boolean isBlocked(int flags) {
        return GrandExchangeHelper.isCollisionFlagged(flags);
    }

    public static final boolean isSceneDynamic() {
        return ClientFacade.isSceneDynamic();
    }

    public static boolean isCellWalkable(int x, int y) {
        return WalkabilityApi.isCellWalkable(x, y);
    }

    public static final boolean hasSceneFlag(int x, int y) {
        return WorldAndSceneHelper.isCollisionFlagSet(x, y);
    }

    /**
     * This check takes two hops: it calls `checkCollisionFlags` in this class, which calls
     * `CollisionFlags.check`. Changing `checkCollisionFlags` therefore changes both methods.
     */
    public static final boolean hasCollisionFlag(int x, int y) {
        return checkCollisionFlags(x, y);
    }

    /**
     * Both group ids go to `Interfaces.getComponent` in the order given.
     */
    public static final InterfaceComponent getComponent(int interfaceGroupIdOne, int interfaceGroupIdTwo) {
        return Interfaces.getComponent(interfaceGroupIdOne, interfaceGroupIdTwo);
    }

    /**
     * `lookupInterfaceComponent`, `getInterfaceComponent` and `lookupInterface` all resolve an
     * `InterfaceAddress`. They go through `VarpGateway`, `SceneApiFacade` and `Interfaces`
     * respectively.
     */
    public static InterfaceComponent lookupInterfaceComponent(InterfaceAddress interfaceAddress) {
        return VarpGateway.lookupInterfaceAddress(interfaceAddress);
    }

    public static InterfaceComponent getInterfaceComponent(InterfaceAddress interfaceAddress) {
        return SceneApiFacade.lookupInterface(interfaceAddress);
    }

    public static final boolean isBankOpen() {
        return TradeBankUtil.isBankOpen();
    }

    public static final MovementDebug getMovementDebug() {
        return ClientEventApi.getMovementDebug();
    }

    /**
     * `t1` and `t2` are passed in order, and the `double` from `Distance.between` is returned as
     * is.
     */
    public static final double distanceBetween(Positionable t1, Positionable t2) {
        return Distance.between(t1, t2);
    }

    public static EventDispatcher getEventBus() {
        return SceneApi.getEventDispatcherHolder();
    }

    public static final boolean hasMessageFlag(int x, int y) {
        return MessageFacade.isCollisionFlagSet(x, y);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress interfaceAddress) {
        return Interfaces.lookup(interfaceAddress);
    }

    /**
     * The raw `Supplier` and the `ToBooleanFunction` go straight to `Functions.mapOrElse`, which
     * decides the boolean.
     */
    public static final boolean mapOrElseBoolean(Supplier supplier, ToBooleanFunction producer) {
        return Functions.mapOrElse(supplier, producer);
    }

    /**
     * Unlike `getLocalPlayer`, which goes through `InventoryHelper`, this reads
     * `Players.getLocal()` directly.
     */
    public static final Player getLocalPlayerInstance() {
        return Players.getLocal();
    }

    /**
     * The corners go to `ClientFacade.createArea` as south-west, then north-east, then `plane`.
     * Swapping them changes what that method receives.
     */
    public static final Area createArea(Position southWest, Position northEast, int plane) {
        return ClientFacade.createArea(southWest, northEast, plane);
    }

    public static final int getSelectedItemIndex() {
        return WidgetTabForwarder.getSelectedIndex();
    }

    public static final Item[] getBankItems() {
        return Bank.getItems();
    }

    public static int getRandomInt(int min, int max) {
        return UtilityApi.randomIntInRange(min, max);
    }

    /**
     * `validateInterface` below takes a two-dimensional array, while this takes one row. Both pass
     * `expectedHash` through untouched.
     */
    public static final boolean validateComponent(RSInterfaceComponent[] rsic, int expectedHash) {
        return Interfaces.validateComponent(rsic, expectedHash);
    }

    public static final MenuAction getMenuAction(Interactable interactable, int index) {
        return InteractionApi.getMenuAction(interactable, index);
    }

    /**
     * `getClientHandle`, `getClient` and `getRsClient` each take the client from a different
     * class: `SkillApiFacade`, `ComponentApi` and `BankApi`.
     */
    public static final RSClient getClientHandle() {
        return SkillApiFacade.getClientSnapshot();
    }

    /**
     * There is no throws clause, so `InteractionApi.sleep` cannot throw a checked
     * `InterruptedException` through here.
     */
    public static final void sleep(int millis) {
        InteractionApi.sleep(millis);
    }

    public static RSClient getClient() {
        return ComponentApi.getClientSnapshot();
    }

    public static final boolean validateInterface(RSInterfaceComponent[][] rsic, int expectedHash) {
        return Interfaces.validate(rsic, expectedHash);
    }

    public static final Combat.WeaponType getCombatWeaponType() {
        return CoreApiBridge.getWeaponType();
    }

    public static RSClient getRsClient() {
        return BankApi.getGameClientRef();
    }

    public static Point toMinimapPoint(Position position, boolean random) {
        return Projection.toMinimap(position, random);
    }

    public static boolean checkCollisionFlags(int x, int y) {
        return CollisionFlags.check(x, y);
    }

    /**
     * The arguments are passed to `DepositBox.deposit` as predicate, `ignoreLocks`, then `amount`.
     */
    public static boolean depositItems(Predicate predicate, boolean ignoreLocks, int amount) {
        return DepositBox.deposit(predicate, ignoreLocks, amount);
    }

    /**
     * This reads `Game` directly, whereas `getEventBus` goes through `SceneApi`.
     */
    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static SceneObject[] getSceneObjects(Predicate flags) {
        return SceneApiFacade.getFilteredSceneObjects(flags);
    }

    /**
     * This goes through `ClientApiFacade`, whereas `ClientInterfaceForwarder.isTradeOpen` calls
     * `Trade.isOpen`.
     */
    public static boolean isTradeOpen(boolean second) {
        return ClientApiFacade.isTradeWindowOpen(second);
    }

    /**
     * `prices` filters which shop items `Shop.sell` acts on, and `sellAmount` is passed alongside
     * it unchanged.
     */
    public static boolean sellShopItem(Predicate prices, int sellAmount) {
        return Shop.sell(prices, sellAmount);
    }

    public static final boolean isLoggedIn() {
        return SceneStateApi.isLoggedIn();
    }
}
