package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class InterfaceState {

    /**
     * True when at least minimumCount inventory items match; e.g. 3 matches gives true for 3 and
     * false for 4.
     */
    public static boolean anyMatchIndex(Predicate filter, int minimumCount) {
        return Inventory.getCount(filter) >= minimumCount;
    }

    /**
     * values() gives a new array each call, in declaration order.
     */
    public static Bank.Tab[] getBankTabs() {
        return Bank.Tab.values();
    }

    /**
     * Same Game.getClient call as the other client getters.
     */
    public static RSClient getClient() {
        return Game.getClient();
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static Item[] getItems() {
        return Inventory.getItems();
    }
}
