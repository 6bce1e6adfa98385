package org.dalvaria.runetek.api.movement.position;

/**
 * A point on the game's canvas.
 */
public class ScreenPosition {

    /**
     * No equals or hashCode is defined, so two instances of the same point are not equal.
     */
    private final int x;
    private final int y;

    public ScreenPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
