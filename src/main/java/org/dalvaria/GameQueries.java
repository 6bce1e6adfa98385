package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.movement.transportation.GnomeGlider;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.providers.RSClient;

public class GameQueries {

    public static FairyRing.Destination[] getFairyRingDestinations() {
        return FairyRing.Destination.values();
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static final InterfaceComponent getDialogContinue() {
        return Dialog.getContinue();
    }

    public static final boolean isGnomeGliderOpen() {
        return GnomeGlider.isInterfaceOpen();
    }

    public static boolean isProductionOpen() {
        return Production.isOpen();
    }

    public static final Item[] getDepositBoxItems(Predicate<? super Item> filter) {
        return DepositBox.getItems(filter);
    }

    public static RSClient getClientInstance() {
        return Game.getClient();
    }

    public static final Projectile[] getSortedProjectiles(Comparator<Projectile> sort, Predicate<Projectile> filter) {
        return Projectiles.getSorted(sort, filter);
    }

    public static final boolean isPositivePlaneChange(String name, String[] actions, Integer id) {
        return HpaGenerationData.isPositivePlaneChange(name, actions, id);
    }

    public static final boolean isNegativePlaneChange(String name, String[] actions, Integer id) {
        return HpaGenerationData.isNegativePlaneChange(name, actions, id);
    }

    public static boolean mapOrElse(Supplier<Integer> squeegeesId, ToBooleanFunction<Integer> integerToBooleanFunction) {
        return Functions.mapOrElse(squeegeesId, integerToBooleanFunction);
    }

    public static InterfaceComponent getComponentByIndex(int component, int interfaceIndex) {
        return Interfaces.getComponent(component, interfaceIndex);
    }

    public static final InterfaceComponent getComponent(int component, int interfaceIndex, int[] containerIndex) {
        return Interfaces.getComponent(component, interfaceIndex, containerIndex);
    }

    public static final int getVarp(int id) {
        return Varps.get(id);
    }

    public static Item getFirstInventoryItem(Predicate<? super Item> predicate) {
        return Inventory.getFirst(predicate);
    }

    public static Item[] getEquippedItems() {
        return Equipment.getItems();
    }
}
