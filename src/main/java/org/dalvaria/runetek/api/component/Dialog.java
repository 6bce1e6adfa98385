package org.dalvaria.runetek.api.component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.input.Keyboard;

/**
 * The chatbox dialogs: messages to continue, chat options to pick from, and the wait while the game works.
 */
public final class Dialog {

    private static final int OPTIONS_GROUP = 219;
    private static final int OPTIONS_CHILD = 1;

    private Dialog() {
        throw new IllegalAccessError();
    }

    /**
     * @return the "Click here to continue" of the shown dialog, or null
     */
    public static InterfaceComponent getContinue() {
        // Searched by text across every visible component of every group, case-blind.
        return Interfaces.firstByText(c -> c.getText().equalsIgnoreCase("Click here to continue"));
    }

    public static boolean canContinue() {
        return getContinue() != null;
    }

    /**
     * Continues the dialog with the space key.
     */
    public static boolean processContinue() {
        if (!canContinue()) {
            return false;
        }
        // The key is sent without waiting, so true only means a continue was shown.
        Keyboard.sendKey(' ');
        return true;
    }

    /**
     * @return the chat options shown, in order, without their title
     */
    public static InterfaceComponent[] getChatOptions() {
        List<InterfaceComponent> options = new ArrayList<>();
        InterfaceComponent list = Interfaces.getComponent(OPTIONS_GROUP, OPTIONS_CHILD);
        if (list != null && list.isVisible()) {
            InterfaceComponent[] children = list.getChildren();
            // Starts at 1 to leave out the title in child 0. Children that are null or have no
            // text are skipped.
            for (int i = 1; i < children.length; i++) {
                if (children[i] != null && children[i].getText() != null && !children[i].getText().isEmpty()) {
                    options.add(children[i]);
                }
            }
        }
        return options.toArray(new InterfaceComponent[0]);
    }

    public static boolean isViewingChatOptions() {
        return getChatOptions().length > 0;
    }

    /**
     * Picks the chat option at the index (0 for the first) with its number key.
     */
    public static boolean process(int option) {
        // Rejects indices outside the options now shown, so no number key is sent for an absent
        // option.
        if (option < 0 || option >= getChatOptions().length) {
            return false;
        }
        // Index 0 sends '1' and index 4 sends '5'.
        Keyboard.sendKey((char) ('1' + option));
        return true;
    }

    /**
     * Picks the first chat option whose text the filter accepts.
     */
    public static boolean process(Predicate<String> option) {
        InterfaceComponent[] options = getChatOptions();
        for (int i = 0; i < options.length; i++) {
            // Options are tested in order, and the first match wins.
            if (option.test(options[i].getText())) {
                return process(i);
            }
        }
        return false;
    }

    /**
     * @return the "Please wait..." the game shows while it works, or null
     */
    public static InterfaceComponent getPleaseWaitComponent() {
        return Interfaces.firstByText(c -> c.getText().equalsIgnoreCase("Please wait..."));
    }

    public static boolean isProcessing() {
        return getPleaseWaitComponent() != null;
    }
}
