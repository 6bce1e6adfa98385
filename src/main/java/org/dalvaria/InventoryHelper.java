/*
 * Groups static pass-throughs for inventory and bank items, shop selling, interface components,
 * tabs, varps, collision checks, scene objects and the local player. Each method makes one call
 * and returns its result unchanged, with no fields, so calls share no state and may come in any
 * order. Some names differ from what the call does: combineDoubles calls
 * ScriptApiFacade.randomDouble, isTabOpenable calls GameUtils.openTab and isInBank returns
 * Bank.isOpen.
 */
package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Every method is static, so callers need no instance.
 */
public class InventoryHelper {
    /**
     * min and max pass to randomDouble in that order; nothing is combined in this method.
     */
    public static final double combineDoubles(double min, double max) {
        return ScriptApiFacade.randomDouble(min, max);
    }

    public static Object mapOrDefaultFn(Supplier supplier, Function function, Object fallback) {
        return BankApi.applyOrDefault(supplier, function, fallback);
    }

    public static InterfaceComponent[] getInterfaceComponents(int group) {
        return GameHelper.getInterfaceComponents(group);
    }

    public static final Predicate alwaysTruePredicate() {
        return WidgetTabForwarder.alwaysTrue();
    }

    public static Item[] getItems(Predicate predicate) {
        return EquipmentSlotProvider.getItems(predicate);
    }

    public static final boolean isItemSelected() {
        return ClientApiFacade.isItemSelected();
    }

    public static final int mapToIntOrDefault(Supplier supplier, ToIntFunction function, int fallback) {
        return SceneApi.mapOrDefaultInt(supplier, function, fallback);
    }

    public static Item getFirstItem(Predicate predicate) {
        return BankApiFacade.getFirstInventoryItem(predicate);
    }

    public static final InterfaceComponent getComponentByAddress(InterfaceAddress address) {
        return InventoryInterfaceApi.lookupInterface(address);
    }

    /**
     * Goes through the same GameUtils.openTab as MovementUtils.openTab, so a call acts on the
     * client rather than only testing the tab.
     */
    public static final boolean isTabOpenable(Tab tab) {
        return GameUtils.openTab(tab);
    }

    /**
     * id is handed to SkillUtils.getVarpValueOf unchanged; DialogUtils.isVarpSet is a separate
     * boolean route.
     */
    public static int getVarp(int id) {
        return SkillUtils.getVarpValueOf(id);
    }

    public static final InterfaceComponent lookupAddressComponent(InterfaceAddress address) {
        return GrandExchangeApi.lookupInterfaceAddress(address);
    }

    public static boolean isInBank() {
        return Bank.isOpen();
    }

    public static SceneObject[] getSceneObjectsAt(Position position) {
        return BotWorldUtil.getSceneObjectsAt(position);
    }

    public static final Player getLocalPlayerRef() {
        return Players.getLocal();
    }

    /**
     * x and y go to CollisionFlags.check in this order. MovementUtils.isCollisionFlagged makes
     * the same call.
     */
    public static final boolean isCollisionFlagged(int x, int y) {
        return CollisionFlags.check(x, y);
    }

    /**
     * quantity is passed with the predicate to Shop.sell as given, with no check here for zero or
     * negative values.
     */
    public static boolean sellItems(Predicate predicate, int quantity) {
        return Shop.sell(predicate, quantity);
    }

    public static int getInventoryCount() {
        return Inventory.getCount();
    }

    /**
     * ids is passed as one array, so an empty array reaches Bank.depositAll as is.
     */
    public static final boolean depositAllItems(int[] ids) {
        return Bank.depositAll(ids);
    }

    public static RSClient getRsClientRef() {
        return Game.getClient();
    }

    /**
     * Same call as ComponentUtils.alwaysPredicateFn; alwaysTruePredicate reaches its predicate
     * through WidgetTabForwarder.
     */
    public static final Predicate alwaysTrueFn() {
        return Predicates.always();
    }

}
