package org.dalvaria.runetek.api.component;

import java.util.Arrays;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

/**
 * The grand exchange: its interface and the player's offers.
 */
public final class GrandExchange {

    private static final int GROUP = 465;
    private static final int INVENTORY_GROUP = 467;

    private GrandExchange() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    public static RSGrandExchangeOffer[] getOffers() {
        // Read from the client on every call. Empty offers are included, as getFirstEmpty relies
        // on.
        return Game.getClient().getGrandExchangeOffers();
    }

    public static RSGrandExchangeOffer[] getOffers(Predicate<? super RSGrandExchangeOffer> filter) {
        return Arrays.stream(getOffers()).filter(filter).toArray(RSGrandExchangeOffer[]::new);
    }

    public static RSGrandExchangeOffer getFirst(Predicate<? super RSGrandExchangeOffer> filter) {
        RSGrandExchangeOffer[] offers = getOffers(filter);
        // Null when no offer matches.
        return offers.length > 0 ? offers[0] : null;
    }

    public static RSGrandExchangeOffer getFirstEmpty() {
        // The first empty offer, or null when every offer is in use.
        return getFirst(RSGrandExchangeOffer::isEmpty);
    }

    /**
     * @return the inventory as the grand exchange shows it
     */
    public static InterfaceComponent getInventory() {
        // Child 0 of the group, or null when it isn't loaded.
        return Interfaces.getComponent(INVENTORY_GROUP, 0);
    }

    /**
     * Presses the button that collects all finished offers.
     *
     * @param toBank whether they go to the bank, rather than the inventory
     */
    public static boolean collectAll(boolean toBank) {
        String action = toBank ? "Collect to bank" : "Collect to inventory";
        // Found by its exact action, case-blind. True means the press was sent, not that anything
        // was collected.
        InterfaceComponent button = Interfaces.getFirst(GROUP,
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), action));
        return button != null && button.interact(action);
    }
}
