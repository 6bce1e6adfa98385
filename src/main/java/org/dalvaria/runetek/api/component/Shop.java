package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.commons.predicate.Predicates;

/**
 * A shop's interface. Amounts are bought and sold in the shop's steps of 50, 10, 5 and 1.
 */
public final class Shop {

    private static final int GROUP = 300;
    private static final int ITEMS_CHILD = 16;
    private static final int INVENTORY_GROUP = 301;
    private static final int INVENTORY_CHILD = 0;
    /**
     * Largest first, so an amount is split greedily: 67 becomes 50, 10, 5, 1 and 1, which is five
     * clicks.
     */
    private static final int[] STEPS = {50, 10, 5, 1};

    private Shop() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    public static Item[] getItems(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(GROUP, ITEMS_CHILD);
        // Empty when the container is missing or the shop is closed, so nothing is read from a
        // closed shop.
        return container == null || !isOpen() ? new Item[0] : Item.from(container, filter::test);
    }

    public static Item[] getItems() {
        return getItems(Predicates.always());
    }

    /**
     * @return the inventory's items as the open shop shows them
     */
    public static Item[] getInventoryItems(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(INVENTORY_GROUP, INVENTORY_CHILD);
        // The inventory as the shop shows it also counts only while the shop is open.
        return container == null || !isOpen() ? new Item[0] : Item.from(container, filter::test);
    }

    public static boolean contains(Predicate<? super Item> filter) {
        return getItems(filter).length > 0;
    }

    public static boolean contains(int... ids) {
        return contains(new IdPredicate<>(ids));
    }

    public static boolean contains(String... names) {
        return contains(new NamePredicate<>(names));
    }

    private static boolean trade(Item[] items, String verb, int amount) {
        // Nothing matched, so nothing is clicked.
        if (items.length == 0) {
            return false;
        }
        // An amount of 0 or less clicks nothing and returns true. Every step clicks the first
        // matching item. A failed click stops at once and returns false, and the earlier steps
        // stay bought or sold.
        for (int step : STEPS) {
            while (amount >= step) {
                if (!items[0].interact(verb + " " + step)) {
                    return false;
                }
                amount -= step;
            }
        }
        return true;
    }

    public static boolean buy(Predicate<? super Item> filter, int amount) {
        return trade(getItems(filter), "Buy", amount);
    }

    public static boolean sell(Predicate<? super Item> filter, int amount) {
        return trade(getInventoryItems(filter), "Sell", amount);
    }
}
