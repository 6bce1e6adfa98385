package org.dalvaria.runetek.api.component.chatter;

import org.dalvaria.runetek.api.input.Keyboard;

/**
 * The chatbox's chat.
 */
public final class Chat {

    private Chat() {
        throw new IllegalAccessError();
    }

    /**
     * Types the message after the prefix that picks its channel (e.g. / for the clan chat) and sends it.
     */
    public static boolean send(String prefix, String message) {
        Keyboard.sendText(prefix + message);
        Keyboard.pressEnter();
        // Returns true whatever happens; nothing here checks that the message went out.
        return true;
    }
}
