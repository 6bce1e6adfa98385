package org.dalvaria.runetek.api.component;

import org.dalvaria.runetek.api.input.Keyboard;

/**
 * The chatbox's text input, where the game asks for an amount, a name ...
 */
public final class EnterInput {

    /**
     * Package-wide so that EnterAmount reads its prompt from the same chatbox group.
     */
    static final int CHATBOX_GROUP = 162;
    static final int PROMPT_CHILD = 41;
    private static final int INPUT_CHILD = 42;

    private EnterInput() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isVisible(CHATBOX_GROUP, INPUT_CHILD);
    }

    /**
     * Types the text into the open input and enters it.
     */
    public static boolean initiate(String text) {
        if (!isOpen()) {
            return false;
        }
        // Text and enter are sent without waiting, so true only means the input was open.
        Keyboard.sendText(text);
        Keyboard.pressEnter();
        return true;
    }

    public static boolean initiate(int amount) {
        return initiate(String.valueOf(amount));
    }
}
