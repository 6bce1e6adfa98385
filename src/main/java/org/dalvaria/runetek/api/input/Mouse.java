package org.dalvaria.runetek.api.input;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;

/**
 * Moves and clicks the mouse on the game's canvas.
 */
public final class Mouse {

    /**
     * The last point moved to, or -1 before the first move; clicks without a point land here.
     */
    private static int x = -1;
    private static int y = -1;

    private Mouse() {
        throw new IllegalAccessError();
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    private static void dispatch(int id, int modifiers, int clickCount, int button) {
        Canvas canvas = Game.getCanvas();
        // The popup trigger is set only on the right button's press.
        canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), modifiers, x, y, clickCount,
                button == MouseEvent.BUTTON3 && id == MouseEvent.MOUSE_PRESSED, button));
    }

    public static void move(int toX, int toY) {
        x = toX;
        y = toY;
        dispatch(MouseEvent.MOUSE_MOVED, 0, 0, MouseEvent.NOBUTTON);
    }

    public static void click(boolean right) {
        click(right, 0);
    }

    /**
     * Clicks where the mouse is, holding the button down for holdTime milliseconds.
     */
    public static void click(boolean right, int holdTime) {
        press(right, 0, holdTime);
    }

    public static void click(boolean right, int toX, int toY) {
        click(right, toX, toY, 0);
    }

    /**
     * Moves to the point and clicks with the modifiers (e.g. {@link InputEvent#SHIFT_DOWN_MASK}) held.
     */
    public static void click(boolean right, int toX, int toY, int modifiers) {
        move(toX, toY);
        press(right, modifiers, 0);
    }

    private static void press(boolean right, int modifiers, int holdTime) {
        int button = right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
        // The press carries the button's down mask on top of the modifiers; release and click
        // carry the modifiers alone, since the button is up by then.
        int mask = modifiers | (right ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK);
        dispatch(MouseEvent.MOUSE_PRESSED, mask, 1, button);
        // A hold time of zero or less sends the release right after the press.
        if (holdTime > 0) {
            Time.sleep(holdTime);
        }
        dispatch(MouseEvent.MOUSE_RELEASED, modifiers, 1, button);
        // Released comes before clicked, the order AWT itself uses.
        dispatch(MouseEvent.MOUSE_CLICKED, modifiers, 1, button);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
