package org.dalvaria.runetek.api.scene;

import java.awt.Point;
import java.awt.Polygon;
import java.util.Optional;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.movement.position.ScreenPosition;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Projects the scene onto the screen and the minimap, and holds the engine's rendering switches, which the hooked
 * client reads.
 */
public final class Projection {

    /**
     * The game's angles run from 0 to 2047 for a full turn.
     */
    private static final double ANGLE_UNIT = Math.PI * 2 / 2048;

    /**
     * Points nearer to the camera than this are not drawn.
     */
    private static final int NEAR_PLANE = 50;

    /**
     * The minimap's centre and radius on the screen of the fixed layout.
     */
    private static final Point MINIMAP_CENTER = new Point(643, 83);
    private static final int MINIMAP_RADIUS = 73;

    private static volatile boolean lowCpuMode;
    private static volatile boolean modelRenderingEnabled = true;
    private static volatile boolean landscapeRenderingEnabled = true;
    private static volatile int tickDelay;

    private Projection() {
        throw new IllegalAccessError();
    }

    private static int sin(int angle) {
        return (int) (Math.sin(angle * ANGLE_UNIT) * 65536);
    }

    private static int cos(int angle) {
        return (int) (Math.cos(angle * ANGLE_UNIT) * 65536);
    }

    /**
     * @param fineX  the point's scene x in fine units (128 to a tile)
     * @param fineY  the point's scene y in fine units
     * @param height how far above the ground the point is
     * @return where the camera shows the point, or null when it is behind the camera
     */
    public static ScreenPosition fineToScreen(int fineX, int fineY, int height) {
        RSClient client = Game.getClient();
        int x = fineX - client.getCameraX();
        int y = fineY - client.getCameraY();
        int z = Scene.getGroundHeight(fineX, fineY, Scene.getFloorLevel()) - height - client.getCameraZ();
        int yaw = client.getCameraYaw();
        int pitch = client.getCameraPitch();
        int rotatedX = y * sin(yaw) + x * cos(yaw) >> 16;
        y = y * cos(yaw) - x * sin(yaw) >> 16;
        int depth = z * sin(pitch) + y * cos(pitch) >> 16;
        z = z * cos(pitch) - y * sin(pitch) >> 16;
        if (depth < NEAR_PLANE) {
            return null;
        }
        int scale = client.getViewportScale();
        return new ScreenPosition(rotatedX * scale / depth + client.getViewportWidth() / 2,
                z * scale / depth + client.getViewportHeight() / 2);
    }

    public static Optional<ScreenPosition> optFineToScreen(int fineX, int fineY, int height) {
        return Optional.ofNullable(fineToScreen(fineX, fineY, height));
    }

    /**
     * @return the outline of the tile on the screen, or null when a corner is behind the camera
     */
    public static Polygon getTileShape(Positionable positionable) {
        ScenePosition tile = positionable.getPosition().toScene();
        int fineX = tile.getX() << 7;
        int fineY = tile.getY() << 7;
        int[][] corners = {{0, 0}, {128, 0}, {128, 128}, {0, 128}};
        Polygon shape = new Polygon();
        for (int[] corner : corners) {
            ScreenPosition point = fineToScreen(fineX + corner[0], fineY + corner[1], 0);
            if (point == null) {
                return null;
            }
            shape.addPoint(point.getX(), point.getY());
        }
        return shape;
    }

    /**
     * @param clip whether a position outside the minimap's circle gives null
     * @return where the minimap shows the position
     */
    public static Point toMinimap(Position position, boolean clip) {
        Position local = Players.getLocal().getPosition();
        int dx = (position.getX() - local.getX()) * 4;
        int dy = (position.getY() - local.getY()) * 4;
        int angle = Game.getClient().getMinimapRotation();
        int x = dy * sin(angle) + dx * cos(angle) >> 16;
        int y = dy * cos(angle) - dx * sin(angle) >> 16;
        if (clip && x * x + y * y > MINIMAP_RADIUS * MINIMAP_RADIUS) {
            return null;
        }
        return new Point(MINIMAP_CENTER.x + x, MINIMAP_CENTER.y - y);
    }

    public static boolean isLowCPUMode() {
        return lowCpuMode;
    }

    /**
     * Low-CPU mode stops the engine drawing models and landscape; leaving it draws them again.
     */
    public static void setLowCPUMode(boolean enabled) {
        lowCpuMode = enabled;
        modelRenderingEnabled = !enabled;
        landscapeRenderingEnabled = !enabled;
    }

    public static boolean isModelRenderingEnabled() {
        return modelRenderingEnabled;
    }

    public static void setModelRenderingEnabled(boolean enabled) {
        modelRenderingEnabled = enabled;
    }

    public static boolean isLandscapeRenderingEnabled() {
        return landscapeRenderingEnabled;
    }

    public static void setLandscapeRenderingEnabled(boolean enabled) {
        landscapeRenderingEnabled = enabled;
    }

    /**
     * @return the milliseconds the engine sleeps on each tick
     */
    public static int getTickDelay() {
        return tickDelay;
    }

    public static void setTickDelay(int millis) {
        tickDelay = millis;
    }
}
