package org.dalvaria.runetek.api.component;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;

/**
 * The chatbox's input when the game asks for an amount.
 */
public final class EnterAmount {

    private EnterAmount() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        InterfaceComponent prompt = Interfaces.getComponent(EnterInput.CHATBOX_GROUP, EnterInput.PROMPT_CHILD);
        // Open only when the input shows and its prompt contains "amount", case-blind, so other
        // text inputs don't count.
        return EnterInput.isOpen() && prompt != null && prompt.getText() != null
                && prompt.getText().toLowerCase().contains("amount");
    }
}
