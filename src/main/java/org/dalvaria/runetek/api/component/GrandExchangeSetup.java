package org.dalvaria.runetek.api.component;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

/**
 * The setup of a new grand exchange offer.
 */
public final class GrandExchangeSetup {

    private static final int SETUP_TYPE_VARBIT = 4397;

    private GrandExchangeSetup() {
        throw new IllegalAccessError();
    }

    public static RSGrandExchangeOffer.Type getSetupType() {
        // Only a value of 1 means SELL. Any other value reads as BUY.
        return Varps.getBitValue(SETUP_TYPE_VARBIT) == 1 ? RSGrandExchangeOffer.Type.SELL
                : RSGrandExchangeOffer.Type.BUY;
    }

    /**
     * Searches the item by its name in the chatbox, and picks it from the results.
     */
    public static boolean setItem(int id) {
        if (!EnterInput.isOpen()) {
            return false;
        }
        // The input must already be open. The name is typed without enter.
        Keyboard.sendText(Definitions.getItem(id).getName());
        InterfaceComponent[] result = new InterfaceComponent[1];
        // The one-element array carries the match out of the lambda. Dynamic children are
        // searched, and the result must be visible within 3000 ms.
        return Time.sleepUntil(() -> (result[0] = Interfaces.getFirst(EnterInput.CHATBOX_GROUP,
                c -> c.getItemId() == id && c.isVisible(), true)) != null, 3000) && result[0].interact("Select");
    }

    public static String decode(String s) {
        return s;
    }
}
