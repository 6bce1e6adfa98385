package org.dalvaria.runetek.api.input;

import org.dalvaria.runetek.api.Game;

/**
 * The game camera: its position in fine scene units, and its angles.
 */
public final class Camera {

    private Camera() {
        throw new IllegalAccessError();
    }

    /**
     * Each getter reads the client's value on every call and keeps nothing, so two calls may
     * disagree while the camera moves.
     */
    public static int getX() {
        return Game.getClient().getCameraX();
    }

    public static int getY() {
        return Game.getClient().getCameraY();
    }

    public static int getZ() {
        return Game.getClient().getCameraZ();
    }

    public static int getPitch() {
        return Game.getClient().getCameraPitch();
    }

    public static int getYaw() {
        return Game.getClient().getCameraYaw();
    }
}
