package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwards to the game API.
 */
public class WorldAndSceneHelper {

    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    /**
     * defaultValue goes to mapOrElse as the explicit fallback, which the two-argument forms
     * elsewhere don't pass.
     */
    public static boolean evaluateOrDefault(Supplier supplier, ToBooleanFunction mapper, boolean defaultValue) {
        return Functions.mapOrElse(supplier, mapper, defaultValue);
    }

    /**
     * Makes the same Interfaces.getFirst call as WorldUtils.findFirstComponent.
     */
    public static InterfaceComponent findComponent(int group, Predicate filter) {
        return Interfaces.getFirst(group, filter);
    }

    /**
     * defaultPlayer is passed through to Players.getBest, and this helper adds no fallback of its
     * own.
     */
    public static Player getBestPlayer(Comparator<? super Player> comparator, Predicate<? super Player> filter, Player defaultPlayer) {
        return Players.getBest(comparator, filter, defaultPlayer);
    }

    public static UiPanel getDalvaRiaView() {
        return DalvaRia.getView();
    }

    /**
     * Reads the inventory, not the bank.
     */
    public static Item[] getItems(Predicate filter) {
        return Inventory.getItems(filter);
    }

    /**
     * Returns the varp's int value, while VarpEquipmentHelper.isVarpSet reads it as a boolean.
     */
    public static int getVarp(int index) {
        return Varps.get(index);
    }

    public static boolean isBankClosed() {
        return Bank.isClosed();
    }

    /**
     * The argument order is flags, then mask, as CollisionFlags.check takes them.
     */
    public static boolean isCollisionFlagSet(int flags, int mask) {
        return CollisionFlags.check(flags, mask);
    }
}
