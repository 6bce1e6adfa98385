package org.dalvaria.runetek.api.component;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * The bank interface. An amount of 0 or less moves all of an item.
 */
public final class Bank {

    private static final int GROUP = 12;
    private static final int ITEMS_CHILD = 13;
    private static final int INVENTORY_GROUP = 15;
    private static final int INVENTORY_CHILD = 3;
    /**
     * Fixed slot count. getFreeSpace subtracts taken slots from it, not amounts, so three stacked
     * items leave 797.
     */
    private static final int CAPACITY = 800;
    private static final int OPEN_TAB_VARBIT = 4150;
    private static final int WITHDRAW_NOTED_VARBIT = 3958;

    private Bank() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    public static boolean isClosed() {
        return !isOpen();
    }

    /**
     * Walks to the bank and uses its booth, banker or chest.
     *
     * @return whether the bank is open
     */
    public static boolean open(BankLocation location) {
        // Returns false after one walk step, so open is meant to be called again until it returns
        // true.
        if (isOpen()) {
            return true;
        }
        String action = location.getType().getAction();
        // The action comes from the location's type and must match exactly, case-blind. Bankers
        // are searched as npcs and anything else as scene objects.
        Predicate<Interactable> offersAction = i -> ArrayUtils.containsExactInsensitive(i.getActions(), action);
        Interactable bank = location.getType() == BankLocation.Type.BANKER
                ? Npcs.getNearest(offersAction::test) : SceneObjects.getNearest(offersAction::test);
        // If nothing is found or the bank is out of reach, it takes one walk step and reports the
        // bank not open.
        if (bank == null || !Movement.isInteractable(location)) {
            Movement.walkTo(location);
            return false;
        }
        // Waits up to 5000 ms for the interface. It is false if the interact fails or the wait
        // runs out.
        return bank.interact(action) && Time.sleepUntil(Bank::isOpen, 5000);
    }

    public static Tab getOpenTab() {
        // The varbit's value is used as the Tab ordinal, 0 for MAIN, so Tab must keep this order.
        return Tab.values()[Varps.getBitValue(OPEN_TAB_VARBIT)];
    }

    public static boolean isMainTabOpen() {
        return getOpenTab() == Tab.MAIN;
    }

    public static WithdrawMode getWithdrawMode() {
        // Only a value of 1 means notes. Any other value reads as ITEM.
        return Varps.getBitValue(WITHDRAW_NOTED_VARBIT) == 1 ? WithdrawMode.NOTE : WithdrawMode.ITEM;
    }

    public static Item[] getItems(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(GROUP, ITEMS_CHILD);
        // Gives an empty array, never null, when the container is missing or the bank is closed.
        return container == null || !isOpen() ? new Item[0] : Item.from(container, filter::test);
    }

    public static Item[] getItems() {
        return getItems(Predicates.always());
    }

    public static Item getFirst(Predicate<? super Item> filter) {
        return Predicates.firstMatching(filter, getItems());
    }

    /**
     * @return the inventory's items as the open bank shows them
     */
    public static Item[] getInventory(Predicate<? super Item> filter) {
        InterfaceComponent container = Interfaces.getComponent(INVENTORY_GROUP, INVENTORY_CHILD);
        return container == null || !isOpen() ? new Item[0] : Item.from(container, filter::test);
    }

    /**
     * @return how many slots of the bank are taken
     */
    public static int getCount() {
        // Counts slots, not stacked amounts.
        return getItems().length;
    }

    public static int getCount(Predicate<? super Item> filter) {
        return getItems(filter).length;
    }

    public static int getCapacity() {
        return CAPACITY;
    }

    public static int getFreeSpace() {
        return getCapacity() - getCount();
    }

    public static boolean contains(Predicate<? super Item> filter) {
        return getFirst(filter) != null;
    }

    public static boolean contains(int... ids) {
        return contains(new IdPredicate<>(ids));
    }

    public static boolean contains(String... names) {
        return contains(new NamePredicate<>(names));
    }

    public static boolean containsAnyExcept(Predicate<? super Item> filter) {
        return contains(filter.negate());
    }

    /**
     * Carries out the item's action of the verb ("Withdraw", "Deposit" ...) for the amount: its own action for 1 (or
     * the bare verb), 5 and 10, "-All" for all, or else "-X" and the amount typed in.
     */
    static boolean transfer(Item item, String verb, int amount) {
        if (amount == 1) {
            // Accepts either form, so one item moves whichever action the item offers.
            return item.interact(a -> a.equalsIgnoreCase(verb + "-1") || a.equalsIgnoreCase(verb));
        }
        if (amount == 5 || amount == 10) {
            return item.interact(verb + "-" + amount);
        }
        // Since && binds first, a stack of 20 with amount 25 uses "-All". A single item with
        // amount 3, or amount 7 of a stack of 20, falls through to "-X".
        if (amount <= 0 || amount >= item.getStackSize() && item.getStackSize() > 1) {
            return item.interact(verb + "-All");
        }
        // "-X" opens the amount prompt. It waits up to 1200 ms for the prompt before typing and
        // fails if it never shows.
        return item.interact(verb + "-X") && Time.sleepUntil(EnterAmount::isOpen, 1200)
                && EnterInput.initiate(amount);
    }

    public static boolean withdraw(Predicate<? super Item> filter, int amount) {
        Item item = getFirst(filter);
        return item != null && transfer(item, "Withdraw", amount);
    }

    public static boolean withdrawAll(Predicate<? super Item> filter) {
        // An amount of 0 is the all-amount of transfer.
        return withdraw(filter, 0);
    }

    public static boolean withdrawAll(int id) {
        return withdrawAll(new IdPredicate<>(id));
    }

    public static boolean deposit(Predicate<? super Item> filter, int amount) {
        Item[] items = getInventory(filter);
        // Only the first matching inventory slot is used.
        return items.length > 0 && transfer(items[0], "Deposit", amount);
    }

    /**
     * Deposits all of each item the filter accepts.
     *
     * @return whether the inventory holds none of them
     */
    public static boolean depositAll(Predicate<? super Item> filter) {
        Set<Integer> deposited = new HashSet<>();
        for (Item item : getInventory(filter)) {
            // Items of one id fill many slots, and "-All" on one takes them all, so each id is
            // sent only once.
            if (deposited.add(item.getId())) {
                transfer(item, "Deposit", 0);
            }
        }
        // The result rests on the inventory, not on the interactions. It is true once none are
        // left within 1200 ms.
        return Time.sleepUntil(() -> !Inventory.contains(filter), 1200);
    }

    public static boolean depositAll(int... ids) {
        return depositAll(new IdPredicate<>(ids));
    }

    public static boolean depositAllExcept(Predicate<? super Item> filter) {
        return depositAll(filter.negate());
    }

    /**
     * Presses the button that deposits the whole inventory.
     */
    public static boolean depositInventory() {
        // The button is found by its action, not by a fixed child.
        InterfaceComponent button = Interfaces.getFirst(GROUP,
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), "Deposit inventory"));
        // True only once the inventory is empty within 1200 ms.
        return button != null && button.interact("Deposit inventory")
                && Time.sleepUntil(() -> Inventory.getCount() == 0, 1200);
    }

    public enum Tab {
        MAIN, TAB_1, TAB_2, TAB_3, TAB_4, TAB_5, TAB_6, TAB_7, TAB_8, TAB_9
    }

    /**
     * How the bank's tabs are labelled.
     */
    public enum TabDisplay {
        FIRST_ITEM,
        DIGIT,
        ROMAN_NUMERAL
    }

    public enum WithdrawMode {
        ITEM,
        NOTE
    }
}
