package org.dalvaria.runetek.api.input.menu;

import java.awt.Rectangle;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.position.ScenePosition;

/**
 * The game's right-click menu, and what is under the mouse.
 */
public final class ContextMenu {

    /**
     * How far the mouse may leave the menu before the game closes it.
     */
    private static final int CLOSING_MARGIN = 10;

    /**
     * The uid types of npcs and of items on the ground.
     */
    private static final int NPC_UID_TYPE = 1;
    private static final int PICKABLE_UID_TYPE = 3;

    private ContextMenu() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Game.getClient().isMenuOpen();
    }

    public static int getX() {
        return Game.getClient().getMenuX();
    }

    public static int getY() {
        return Game.getClient().getMenuY();
    }

    public static int getWidth() {
        return Game.getClient().getMenuWidth();
    }

    public static int getHeight() {
        return Game.getClient().getMenuHeight();
    }

    public static int getRowCount() {
        return Game.getClient().getMenuRowCount();
    }

    /**
     * @return by row, whether the row's action is taken by a shift-click
     */
    public static boolean[] getShiftClickActions() {
        return Game.getClient().getMenuShiftClickActions();
    }

    /**
     * @return the area the mouse may not leave without the game closing the menu
     */
    public static Rectangle getClosingBounds() {
        // With the menu at (100, 50) and 120 by 80, the bounds are (90, 40), 140 by 100.
        return new Rectangle(getX() - CLOSING_MARGIN, getY() - CLOSING_MARGIN, getWidth() + 2 * CLOSING_MARGIN,
                getHeight() + 2 * CLOSING_MARGIN);
    }

    /**
     * Right-clicks where the mouse is.
     *
     * @param wait whether to wait for the menu to open
     * @return whether the menu is open
     */
    public static boolean open(boolean wait) {
        Mouse.click(true);
        // Without waiting, this returns true right after the click, whether or not the menu
        // opened.
        return !wait || Time.sleepUntil(ContextMenu::isOpen, 1200);
    }

    public static int getOnCursorCount() {
        return Game.getClient().getOnCursorCount();
    }

    /**
     * @return the uids of the entities under the mouse; the first {@link #getOnCursorCount()} count
     */
    public static long[] getOnCursorUids() {
        return Game.getClient().getOnCursorUids();
    }

    /**
     * @return the uid the game gives an entity under the mouse: its scene tile, its type and its id
     */
    private static long uid(Positionable entity, int type, int id) {
        ScenePosition tile = entity.getPosition().toScene();
        // Bits 0-6 hold scene x, 7-13 scene y, 14 up the type, and 17 up the id; x and y keep only
        // 7 bits, so only 0-127 fit. The id is widened first, as an int shift by 17 overflows from
        // 16384. E.g. tile (50, 60), type 1, id 5: 50 + 7680 + 16384 + 655360 = 679474.
        return (tile.getX() & 0x7f) | (tile.getY() & 0x7f) << 7 | type << 14 | (long) id << 17;
    }

    /**
     * @return the uid of the item on the ground, whose id part is the item's id
     */
    public static long uidFor(Pickable pickable) {
        return uid(pickable, PICKABLE_UID_TYPE, pickable.getId());
    }

    /**
     * @return the uid of the npc, whose id part is the npc's index
     */
    public static long uidFor(Npc npc) {
        return uid(npc, NPC_UID_TYPE, npc.getIndex());
    }
}
