package org.dalvaria.runetek.providers.subclass;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.util.function.Consumer;

/**
 * The class the game's canvas is made to extend: while input is off, the user's mouse and keys don't reach the game,
 * though the API's still do.
 */
public class GameCanvas extends Canvas {

    private static volatile boolean inputEnabled = true;
    private static volatile Consumer<Boolean> callback = enabled -> { };

    public static void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        callback.accept(enabled);
    }

    /**
     * @param onChange told whether input is on, each time it is switched
     */
    public static void setCallback(Consumer<Boolean> onChange) {
        callback = onChange;
    }

    @Override
    protected void processEvent(AWTEvent event) {
        if (inputEnabled || !(event instanceof InputEvent)) {
            super.processEvent(event);
        }
    }
}
