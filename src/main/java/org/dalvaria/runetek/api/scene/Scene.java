package org.dalvaria.runetek.api.scene;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.providers.RSSceneGraph;

/**
 * The loaded scene: 104 by 104 tiles on each of 4 floor levels, from its base.
 */
public final class Scene {

    public static final int SIZE = 104;

    /**
     * A tile's render rule with this bit carries a bridge: its floor is drawn one level up.
     */
    private static final int BRIDGE_RULE = 2;

    private static volatile long lastCollisionUpdate;

    private Scene() {
        throw new IllegalAccessError();
    }

    public static RSSceneGraph getCurrent() {
        return Game.getClient().getSceneGraph();
    }

    public static int getBaseX() {
        return Game.getClient().getBaseX();
    }

    public static int getBaseY() {
        return Game.getClient().getBaseY();
    }

    public static Position getBase() {
        return new Position(getBaseX(), getBaseY(), getFloorLevel());
    }

    /**
     * @return the tile of a point given in the scene's fine units, 128 to a tile
     */
    public static Position getPosition(int fineX, int fineY, int floorLevel) {
        return new Position(getBaseX() + (fineX >> 7), getBaseY() + (fineY >> 7), floorLevel);
    }

    public static int getFloorLevel() {
        return Game.getClient().getFloorLevel();
    }

    /**
     * @return whether the scene is built of chunks copied from elsewhere (instances, houses ...)
     */
    public static boolean isDynamic() {
        return Game.getClient().isDynamicScene();
    }

    public static boolean isLoaded(Positionable positionable) {
        ScenePosition tile = positionable.getPosition().toScene();
        return tile.getX() >= 0 && tile.getY() >= 0 && tile.getX() < SIZE && tile.getY() < SIZE;
    }

    /**
     * @return the collision flags of the current floor level, by scene x and y
     */
    public static int[][] getCollisionFlags() {
        return Game.getClient().getCollisionFlags()[getFloorLevel()];
    }

    /**
     * @return the tile's collision flags, or {@link CollisionFlags#BLOCKED} outside the scene
     */
    public static int getCollisionFlag(Position position) {
        if (!isLoaded(position)) {
            return CollisionFlags.BLOCKED;
        }
        ScenePosition tile = position.toScene();
        return Game.getClient().getCollisionFlags()[tile.getFloorLevel()][tile.getX()][tile.getY()];
    }

    public static boolean isBlocked(Position position) {
        return CollisionFlags.isBlocked(getCollisionFlag(position));
    }

    /**
     * @return the nearest tile to the position that is not blocked (within 10 tiles), or null
     */
    public static Position findUnblocked(Position position) {
        for (int radius = 0; radius <= 10; radius++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    Position tile = position.translate(dx, dy);
                    if (Math.max(Math.abs(dx), Math.abs(dy)) == radius && !isBlocked(tile)) {
                        return tile;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return the heights of the tiles' corners, by floor level, scene x and scene y
     */
    public static int[][][] getTileHeights() {
        return Game.getClient().getTileHeights();
    }

    public static byte[][][] getRenderRules() {
        return Game.getClient().getRenderRules();
    }

    /**
     * @return the ground's height at the point, in fine scene units, between the heights of its tile's corners
     */
    public static int getGroundHeight(int fineX, int fineY, int floorLevel) {
        int x = fineX >> 7;
        int y = fineY >> 7;
        if (x < 0 || y < 0 || x >= SIZE - 1 || y >= SIZE - 1) {
            return 0;
        }
        int level = floorLevel < 3 && (getRenderRules()[1][x][y] & BRIDGE_RULE) != 0 ? floorLevel + 1 : floorLevel;
        int[][] heights = getTileHeights()[level];
        int offsetX = fineX & 127;
        int offsetY = fineY & 127;
        int south = heights[x][y] * (128 - offsetX) + heights[x + 1][y] * offsetX >> 7;
        int north = heights[x][y + 1] * (128 - offsetX) + heights[x + 1][y + 1] * offsetX >> 7;
        return south * (128 - offsetY) + north * offsetY >> 7;
    }

    /**
     * @return when the scene's collision map was last sent to the path-finding service, in epoch milliseconds
     */
    public static long getLastCollisionUpdate() {
        return lastCollisionUpdate;
    }

    public static void setLastCollisionUpdate(long time) {
        lastCollisionUpdate = time;
    }
}
