/*
 * Gathers static pass-throughs for walkability, movement debugging, the view panel, tabs, waiting,
 * world selection, interface search, menu actions, inventory, collision flags, random points and
 * pickables. Each method makes one call and returns its result, keeping no fields, so calls share
 * no state. getClientInstance and getClientSnapshot reach an RSClient through PlayerInventoryApi
 * and OverlayApiFacade.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.UiPanel;

/**
 * Every method is static, so callers need no instance.
 */
public class MovementUtils {
    /**
     * flag is passed to MovementApi.isWalkable as given; its meaning is set there.
     */
    public static final boolean isReachable(Positionable positionable, boolean flag) {
        return MovementApi.isWalkable(positionable, flag);
    }

    public static MovementDebug getMovementDebugInstance() {
        return ComponentSceneUtil.getMovementDebug();
    }

    public static final UiPanel getViewInstance() {
        return SceneUtils.getView();
    }

    public static final RSClient getClientInstance() {
        return PlayerInventoryApi.getActiveClientRef();
    }

    /**
     * This opens the tab through GameUtils.openTab, which calls Tabs.open. It changes client
     * state and returns that call's result.
     */
    public static final boolean openTab(Tab tab) {
        return GameUtils.openTab(tab);
    }

    /**
     * Unlike InteractionUtils.sleepUntilCondition, this goes through
     * MovementVarpApi.waitForTimeout rather than Time.sleepUntil.
     */
    public static final boolean sleepUntilRange(BooleanSupplier condition, long timeout) {
        return MovementVarpApi.waitForTimeout(condition, timeout);
    }

    /**
     * WorldUtils.getWorldMatching forwards here, so both follow WorldHelper.getWorld.
     */
    public static final RSWorld getWorldOf(Predicate predicate) {
        return WorldHelper.getWorld(predicate);
    }

    public static InterfaceComponent getComponentMatching(Predicate predicate) {
        return DialogShopForwarder.findComponentByText(predicate);
    }

    public static final RSClient getClientSnapshot() {
        return OverlayApiFacade.getGameClientHandle();
    }

    /**
     * Goes through ComponentUtils.getEventDispatcherHandle, which calls Game.getEventDispatcher,
     * so it returns what InteractionUtils.getEventDispatcherRef returns.
     */
    public static EventDispatcher getEventDispatcherRef() {
        return ComponentUtils.getEventDispatcherHandle();
    }

    public static boolean isHouseOptionsOpen() {
        return GameApiFacade.isHouseOptionsOpen();
    }

    /**
     * interactable, a and b pass to MiscApi.getInteractAction in this order.
     */
    public static MenuAction getMenuActionFor(Interactable interactable, int a, int b) {
        return MiscApi.getInteractAction(interactable, a, b);
    }

    /**
     * Uses Inventory.getLast, while DialogUtils.getFirstInventoryItem uses Inventory.getFirst with
     * the same kind of predicate.
     */
    public static Item getLastInventoryItem(Predicate predicate) {
        return Inventory.getLast(predicate);
    }

    public static final boolean isCollisionFlagged(int x, int y) {
        return CollisionFlags.check(x, y);
    }

    /**
     * The four ints go to Random.mid in this order, and the Point it builds is returned as is.
     */
    public static final Point randomMid(int a, int b, int c, int d) {
        return Random.mid(a, b, c, d);
    }

    public static final Pickable getNearestPickable(Predicate predicate) {
        return Pickables.getNearest(predicate);
    }
}
