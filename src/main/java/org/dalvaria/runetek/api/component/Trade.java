package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.commons.predicate.Predicates;

/**
 * The trade screens: the first, where items are offered, and the second, where the trade is confirmed.
 */
public final class Trade {

    private static final int FIRST_GROUP = 335;
    private static final int SECOND_GROUP = 334;
    private static final int MY_ITEMS_CHILD = 25;
    private static final int THEIR_ITEMS_CHILD = 28;
    private static final int INVENTORY_GROUP = 336;

    private Trade() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen(boolean second) {
        return Interfaces.isOpen(second ? SECOND_GROUP : FIRST_GROUP);
    }

    private static Item[] getItems(int group, int child, Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(group, child);
        // Every lookup, the inventory's included, needs the first screen open. While only the
        // second screen is open, all of them give an empty array.
        return container == null || !isOpen(false) ? new Item[0] : Item.from(container, filter::test);
    }

    public static Item[] getMyItems(Predicate<? super Item> filter) {
        return getItems(FIRST_GROUP, MY_ITEMS_CHILD, filter);
    }

    public static Item[] getMyItems() {
        return getMyItems(Predicates.always());
    }

    public static Item[] getTheirItems(Predicate<? super Item> filter) {
        return getItems(FIRST_GROUP, THEIR_ITEMS_CHILD, filter);
    }

    public static Item[] getTheirItems() {
        return getTheirItems(Predicates.always());
    }

    /**
     * @param theirs whether the other player's offer is looked in, rather than mine
     */
    public static boolean contains(boolean theirs, Predicate<? super Item> filter) {
        return getItems(FIRST_GROUP, theirs ? THEIR_ITEMS_CHILD : MY_ITEMS_CHILD, filter).length > 0;
    }

    /**
     * Offers the first inventory item the filter accepts with the first of its actions that the action filter
     * accepts.
     */
    public static boolean offer(Predicate<? super Item> filter, Predicate<String> action) {
        // Only the first match is offered.
        Item[] items = getItems(INVENTORY_GROUP, 0, filter);
        return items.length > 0 && items[0].interact(action);
    }

    /**
     * Offers the first inventory item the filter accepts with the action, e.g. Offer-All.
     */
    public static boolean offer(String action, Predicate<? super Item> filter) {
        // The whole action must match, ignoring case: Offer-all matches Offer-All, but Offer does
        // not.
        return offer(filter, a -> a.equalsIgnoreCase(action));
    }

    /**
     * Offers the amount (0 or less for all) of the first inventory item the filter accepts.
     */
    public static boolean offer(int amount, Predicate<? super Item> filter) {
        Item[] items = getItems(INVENTORY_GROUP, 0, filter);
        // Bank.transfer does the offering with the Offer verb, and the amount is passed on as
        // given.
        return items.length > 0 && Bank.transfer(items[0], "Offer", amount);
    }
}
