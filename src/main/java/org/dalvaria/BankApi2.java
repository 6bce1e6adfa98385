package org.dalvaria;

import java.time.Duration;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class BankApi2 {

    public static Predicate alwaysMatch() {
        return Predicates.always();
    }

    public static int countInventoryItems(Predicate<Item> filter) {
        return Inventory.getCount(filter);
    }

    public static String formatDuration(Duration duration) {
        return Time.format(duration);
    }

    public static Bank.Tab[] getBankTabValues() {
        return Bank.Tab.values();
    }

    public static Bank.Tab[] getBankTabs() {
        return Bank.Tab.values();
    }

    public static InterfaceComponent getInterfaceComponent(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static Player[] getLoadedPlayers(Predicate<? super Player> filter) {
        return Players.getLoaded(filter);
    }

    public static RSClient getRsClientInstance() {
        return Game.getClient();
    }

    public static boolean isCollisionFlagSet(int flags, int mask) {
        return CollisionFlags.check(flags, mask);
    }

    public static Object mapOrDefault(Supplier supplier, Function mapper, Object defaultValue) {
        return Functions.mapOrDefault(supplier, mapper, defaultValue);
    }

    public static boolean walkToPosition(Positionable positionable) {
        return Movement.walkTo(positionable);
    }
}
