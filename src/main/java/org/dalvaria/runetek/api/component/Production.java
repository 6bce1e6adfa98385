package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.input.Keyboard;

/**
 * The make-X interface, where the player picks what to make and how many.
 */
public final class Production {

    private static final int GROUP = 270;
    private static final int AMOUNT_VARBIT = 3756;
    private static final int CUSTOM_AMOUNT_VARBIT = 3757;

    private Production() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    /**
     * @return the amount chosen: one of the fixed amounts, or else {@link Amount#CUSTOM}
     */
    public static Amount getAmount() {
        // Any value that matches no constant's quantity, e.g. 3 or 14, is read as CUSTOM; ALL is
        // recognised only when the varbit holds 28.
        int amount = Varps.getBitValue(AMOUNT_VARBIT);
        for (Amount fixed : Amount.values()) {
            if (fixed.quantity == amount) {
                return fixed;
            }
        }
        return Amount.CUSTOM;
    }

    public static int getCustomAmount() {
        return Varps.getBitValue(CUSTOM_AMOUNT_VARBIT);
    }

    /**
     * Presses the amount's button.
     */
    public static boolean setAmount(Amount amount) {
        // The amount is already chosen, so nothing is clicked and repeated calls cost no input.
        if (getAmount() == amount) {
            return true;
        }
        // The button is found by its action text, matched exactly but ignoring case.
        InterfaceComponent button = Interfaces.getFirst(GROUP,
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), amount.action));
        return button != null && button.interact(amount.action);
    }

    /**
     * Makes the first product, with the space key.
     */
    public static boolean initiate() {
        return initiate(-1);
    }

    /**
     * Makes the product at the index (0 for the first) with its number key.
     */
    public static boolean initiate(int index) {
        if (!isOpen()) {
            return false;
        }
        // A negative index sends space, and 0 to 8 send the keys 1 to 9. A larger index gives a
        // character that is no digit.
        Keyboard.sendKey(index < 0 ? ' ' : (char) ('1' + index));
        return true;
    }

    /**
     * Makes the first product whose component the filter accepts.
     */
    public static boolean initiate(Predicate<? super InterfaceComponent> product) {
        InterfaceComponent component = isOpen() ? Interfaces.getFirst(GROUP, product) : null;
        // A component with no actions fails here, before its first opcode is read.
        return component != null && component.getActions().length > 0
                && component.interact(component.getOpcode(0), 0);
    }

    /**
     * The amounts to make, with the action of each one's button.
     */
    public enum Amount {
        ONE(1, "1"),
        FIVE(5, "5"),
        TEN(10, "10"),
        CUSTOM(-1, "Other quantity"),
        ALL(28, "All");

        private final int quantity;
        private final String action;

        Amount(int quantity, String action) {
            this.quantity = quantity;
            this.action = action;
        }
    }
}
