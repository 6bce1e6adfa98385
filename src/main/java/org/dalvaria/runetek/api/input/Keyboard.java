package org.dalvaria.runetek.api.input;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.dalvaria.runetek.api.Game;

/**
 * Types on the game's canvas.
 */
public final class Keyboard {

    private Keyboard() {
        throw new IllegalAccessError();
    }

    /**
     * Hands the key event to the canvas's key listeners: the game reads keys there, whichever component has focus.
     */
    private static void dispatch(int id, int keyCode, char keyChar) {
        // Listeners are called directly, not through the event queue, so they run on the calling
        // thread, one after another in listener order.
        Canvas canvas = Game.getCanvas();
        KeyEvent event = new KeyEvent(canvas, id, System.currentTimeMillis(), 0, keyCode, keyChar);
        for (KeyListener listener : canvas.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED) {
                listener.keyPressed(event);
            } else if (id == KeyEvent.KEY_TYPED) {
                listener.keyTyped(event);
            } else {
                // Any id other than pressed or typed goes to keyReleased.
                listener.keyReleased(event);
            }
        }
    }

    public static void sendKey(char key) {
        // Typed events carry VK_UNDEFINED, as AWT expects; pressed and released carry the char's
        // extended key code, which is VK_UNDEFINED for a char with no key.
        int keyCode = KeyEvent.getExtendedKeyCodeForChar(key);
        dispatch(KeyEvent.KEY_PRESSED, keyCode, key);
        dispatch(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, key);
        dispatch(KeyEvent.KEY_RELEASED, keyCode, key);
    }

    public static void sendText(String text) {
        // Each char gets its own press, type and release; an empty string sends nothing.
        for (char c : text.toCharArray()) {
            sendKey(c);
        }
    }

    public static void pressEnter() {
        // Enter goes through the same press, type and release as any other char.
        sendKey('\n');
    }

    /**
     * Presses and releases a key that types no character, such as an arrow or function key.
     */
    public static void pressEventKey(int keyCode) {
        dispatch(KeyEvent.KEY_PRESSED, keyCode, KeyEvent.CHAR_UNDEFINED);
        dispatch(KeyEvent.KEY_RELEASED, keyCode, KeyEvent.CHAR_UNDEFINED);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
