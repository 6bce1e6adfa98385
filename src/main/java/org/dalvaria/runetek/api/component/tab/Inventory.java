package org.dalvaria.runetek.api.component.tab;

import java.awt.Point;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.input.Mouse;

/**
 * The local player's inventory.
 */
public final class Inventory {

    private Inventory() {
        throw new IllegalAccessError();
    }

    public static Item[] getItems(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(Tab.INVENTORY.getGroup(), 0);
        // Child 0 of the inventory tab is the item container. Without it, the result is empty.
        return container == null ? new Item[0] : Item.from(container, filter::test);
    }

    public static Item[] getItems() {
        return getItems(Predicates.always());
    }

    public static Item getItemAt(int slot) {
        // Matches by the item's own slot index, because an item's place in the array need not
        // equal its slot. Null when no item has that index.
        return Predicates.firstMatching(item -> item.getIndex() == slot, getItems());
    }

    public static Item getFirst(Predicate<? super Item> filter) {
        return Predicates.firstMatching(filter, getItems());
    }

    public static Item getFirst(int... ids) {
        return getFirst(new IdPredicate<>(ids));
    }

    public static Item getFirst(String... names) {
        return getFirst(new NamePredicate<>(names));
    }

    public static Item getLast(Predicate<? super Item> filter) {
        Item[] items = getItems(filter);
        // Last in the array's order. Null when none match.
        return items.length > 0 ? items[items.length - 1] : null;
    }

    public static Item[] getSorted(Comparator<? super Item> comparator, Predicate<? super Item> filter) {
        Item[] items = getItems(filter);
        // Sorts the array that getItems returned, in place.
        Arrays.sort(items, comparator);
        return items;
    }

    /**
     * @return the item the comparator puts first, or the default
     */
    public static Item getBest(Comparator<? super Item> comparator, Predicate<? super Item> filter, Item defaultItem) {
        Item[] items = getSorted(comparator, filter);
        // Falls back to the default, which may be null, when nothing matches.
        return items.length > 0 ? items[0] : defaultItem;
    }

    public static void accept(Predicate<? super Item> filter, Consumer<? super Item> action) {
        for (Item item : getItems(filter)) {
            action.accept(item);
        }
    }

    /**
     * @return how many slots are taken
     */
    public static int getCount() {
        // Counts occupied slots, so a stack counts once however large it is.
        return getItems().length;
    }

    public static int getCount(Predicate<? super Item> filter) {
        return getItems(filter).length;
    }

    public static int getCount(boolean includeStacks, int... ids) {
        return ItemTables.getCount(ItemTables.INVENTORY, includeStacks, ids);
    }

    public static int getCount(boolean includeStacks, String... names) {
        // Names must match exactly, ignoring case.
        return ItemTables.getCount(ItemTables.INVENTORY, includeStacks,
                name -> ArrayUtils.containsExactInsensitive(names, name));
    }

    public static boolean contains(Predicate<? super Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(String... names) {
        return getFirst(names) != null;
    }

    /**
     * @return whether it holds an item the filter doesn't accept
     */
    public static boolean containsAnyExcept(Predicate<? super Item> filter) {
        // True when some item fails the filter, and false on an empty inventory.
        return contains(filter.negate());
    }

    /**
     * @return whether it holds items, and only such as the filter accepts
     */
    public static boolean containsOnly(Predicate<? super Item> filter) {
        // An empty inventory gives false, even though it holds nothing the filter rejects.
        return getCount() > 0 && !containsAnyExcept(filter);
    }

    public static boolean isItemSelected() {
        return Game.getClient().isItemSelected();
    }

    public static Item getSelectedItem() {
        // Null when nothing is selected or when no item sits at the selected index.
        return isItemSelected() ? getItemAt(Game.getClient().getSelectedItemIndex()) : null;
    }

    /**
     * Clicks the selected item again, as a player does to put it back.
     *
     * @return whether no item is selected
     */
    public static boolean deselectItem() {
        Item selected = getSelectedItem();
        // Clicks only when the selected item was found. The click lands at a random point inside
        // its bounds.
        if (selected != null) {
            Point point = Random.nextPoint(selected.getBounds());
            Mouse.click(false, point.x, point.y);
        }
        // Waits up to 1.2 seconds for the selection to clear. If nothing was clicked and something
        // stays selected, this returns false.
        return Time.sleepUntil(() -> !isItemSelected(), 1200);
    }
}
