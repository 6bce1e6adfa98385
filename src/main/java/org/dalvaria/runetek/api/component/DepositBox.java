package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * The deposit box interface. An amount of 0 or less deposits all of an item.
 */
public final class DepositBox {

    /**
     * The box lists the inventory's items in this child of its own group.
     */
    private static final int GROUP = 192;
    private static final int ITEMS_CHILD = 2;

    private DepositBox() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    /**
     * Walks to the deposit box and uses it.
     *
     * @return whether the deposit box is open
     */
    public static boolean open(BankLocation location) {
        if (isOpen()) {
            return true;
        }
        String action = location.getType().getAction();
        SceneObject box = SceneObjects.getNearest(o -> ArrayUtils.containsExactInsensitive(o.getActions(), action));
        // If nothing is found or the box is out of reach, it takes one walk step and returns
        // false. Callers repeat the call.
        if (box == null || !Movement.isInteractable(location)) {
            Movement.walkTo(location);
            return false;
        }
        return box.interact(action) && Time.sleepUntil(DepositBox::isOpen, 5000);
    }

    /**
     * @return the inventory's items as the deposit box shows them
     */
    public static Item[] getItems(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(GROUP, ITEMS_CHILD);
        // Gives an empty array, never null, when closed or missing.
        return container == null || !isOpen() ? new Item[0] : Item.from(container, filter::test);
    }

    /**
     * @param every whether every item the filter accepts is deposited, rather than the first
     * @return whether each such item was handed to the game
     */
    public static boolean deposit(Predicate<? super Item> filter, boolean every, int amount) {
        Item[] items = getItems(filter);
        if (items.length == 0) {
            return false;
        }
        // Stops at the first failed transfer, so later items are left untouched.
        for (Item item : every ? items : new Item[]{items[0]}) {
            if (!Bank.transfer(item, "Deposit", amount)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return whether the inventory holds none of the items the filter accepts
     */
    public static boolean depositAll(Predicate<? super Item> filter) {
        // The result of deposit is not used. Only the inventory check, after up to 1200 ms,
        // decides.
        deposit(filter, true, 0);
        return Time.sleepUntil(() -> !Inventory.contains(filter), 1200);
    }

    public static boolean depositAllExcept(Predicate<? super Item> filter) {
        return depositAll(filter.negate());
    }
}
