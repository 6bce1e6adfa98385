/*
 * Static forwarders cover equipment interaction, NPC search, equipment slots, worlds, shop
 * selling, scene objects and duration formatting; each returns its delegate's result and stores
 * nothing. interactEquipment has two overloads, chosen at compile time by argument types: two raw
 * predicates or three ints. They go to PlayerInventoryApi and InteractionUtils respectively.
 * interact is the only method here with generic parameters, and it calls Equipment.interact
 * directly.
 */
package org.dalvaria;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.component.tab.Equipment;
import java.time.Duration;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;

public class WorldGateway {

    /**
     * The raw predicates go to PlayerInventoryApi unchanged, so neither argument's element type is
     * checked here.
     */
    public static boolean interactEquipment(Predicate predicate, Predicate predicate1) {
        return PlayerInventoryApi.interactEquipment(predicate, predicate1);
    }

    public static boolean interactEquipment(int i, int i1, int i2) {
        return InteractionUtils.interactEquipment(i, i1, i2);
    }

    /**
     * getEquipmentSlots and getEquipmentSlotValues both return EquipmentSlot arrays but come from
     * different helpers, ClientApiFacade and MiscApiFacade.
     */
    public static EquipmentSlot[] getEquipmentSlots() {
        return ClientApiFacade.getEquipmentSlotList();
    }

    /**
     * The name array goes to InteractionUtils.getNearestNpcByName as is.
     */
    public static final Npc findNpcByNames(String[] asstring) {
        return InteractionUtils.getNearestNpcByName(asstring);
    }

    public static final EquipmentSlot[] getEquipmentSlotValues() {
        return MiscApiFacade.getEquipmentSlots();
    }

    public static InterfaceComponent getInterfaceByAddress(InterfaceAddress interfaceaddress) {
        return ProjectionApi.resolveInterface(interfaceaddress);
    }

    public static String formatDuration(Duration duration) {
        return ClientInputUtil.formatDuration(duration);
    }

    /**
     * Reachability is exactly what ProductionApi.isPositionableInRange reports.
     */
    public static boolean isPositionableReachable(Positionable positionable) {
        return ProductionApi.isPositionableInRange(positionable);
    }

    public static Object mapSupplierWith(Supplier supplier, Function function, Object o) {
        return WorldApiFacade.mapWithDefault(supplier, function, o);
    }

    /**
     * Reaches the client through InterfaceBridge, whereas getGameClient below calls Game.getClient
     * directly.
     */
    public static RSClient getClientInstance() {
        return InterfaceBridge.getGameClient();
    }

    public static final int getCurrentWorld() {
        return Worlds.getCurrent();
    }

    /**
     * The predicate and the int go in order to Shop.sell, the counterpart of the Shop.buy calls in
     * TradeGateway and EquipmentGateway.
     */
    public static final boolean sellItem(Predicate predicate, int i) {
        return Shop.sell(predicate, i);
    }

    public static SceneObject[] getObjectsAt(Position position) {
        return SceneObjects.getAt(position);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    /**
     * Typed predicates: the first tests items and the second tests action strings, and both go
     * unchanged to Equipment.interact.
     */
    public static boolean interact(Predicate<Item> filter, Predicate<String> action) {
        return Equipment.interact(filter, action);
    }
}
