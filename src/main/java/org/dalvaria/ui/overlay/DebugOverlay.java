/*
 * Render listener that, once registered with the game's event dispatcher, draws debug text on
 * every frame. It first resolves the entity under the cursor from the context menu's uids and
 * labels it at the mouse position. It then shows the game state, the local player's position,
 * animation, stance and target, the scene base and any hint arrow, and it labels items in the open
 * inventory or equipment tab with their ids. Nothing is drawn until addListener is called, and
 * removeListener stops the drawing.
 */
package org.dalvaria.ui.overlay;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.listeners.RenderListener;
import org.dalvaria.runetek.event.types.RenderEvent;
import org.dalvaria.ui.export.BaseExporter;

public final class DebugOverlay implements RenderListener {
    /**
     * Font.getFont looks up a system property named by this text and returns null when it is
     * unset, so drawInfo sets the font only when one was found.
     */
    private static final Font overlayFont = Font.getFont(GraphicsObjects.decodeText(""));

    /**
     * Draws each item's id at the top-left corner of its bounds.
     */
    private void drawItems(Graphics g, Item... items) {
        for (Item item : items) {
            Rectangle bounds = item.getBounds();
            AWTUtil.drawBoldedString(g, String.valueOf(item.getId()), bounds.x, bounds.y);
        }
    }

    /**
     * Walks the on-cursor uids in order and draws a label only for the first one that resolves to
     * a scene object, pickable or npc, returning as soon as one is drawn.
     */
    private void drawCursorTargets(Graphics g) {
        long[] onCursorUids = ContextMenu.getOnCursorUids();
        int onCursorCount = ContextMenu.getOnCursorCount();

        for (int i = 0x6e142950 & 0x64e2d70 & 0x3a9cce3 & 0x4a0909 ^ 0x800; i < onCursorCount; i++) {
            // A fixed cap ends the walk even when the reported count is larger, which keeps reads
            // of the uid array within that cap.
            if (i >= ((136 >>> 2 | 4) >> 1 ^ 0x3fb)) {
                return;
            }
            long uid = onCursorUids[i];
            // the entity type sits in two bits of the uid
            int type = (int) (uid >>> ((2 ^ 1) >>> 1 ^ 0xf) & ((2L | 1L | 1L) ^ 0L));
            // The two-bit type selects the lookup: a scene object by uid, or a pickable or npc
            // matched by uid. Any other type is skipped.
            if (type == ((1 & 0) >> 2 >>> 4 >> 4 ^ 2)) {
                SceneObject object = SceneObjects.getByUid(uid);
                if (object != null) {
                    // With movement debugging on, the nearest reachable tile to the object is
                    // outlined in green before its label is drawn.
                    if (Movement.getDebug().isToggled()) {
                        Position nearest = Movement.getReachableMap().findNearestAccessiblePosition(object);
                        if (nearest != null) {
                            Movement.getDebug().outlineTile(nearest, g, Color.GREEN);
                        }
                        g.setColor(Color.BLACK);
                    }

                    g.setColor(Color.MAGENTA);
                    drawMouseText(g, String.valueOf(object.getId()) + BaseExporter.decryptString("") + object.getPosition() + GraphicsObjects.decodeText("") + object.getOrientation() + BaseExporter.decryptString(""));
                    return;
                }
            } else if (type == ((1 & 0) << 3 >>> 2 ^ 0x384ebb8a ^ 0x384ebb89)) {
                // Pickables are found by searching for the nearest one whose computed uid equals
                // this uid, and npcs below are found the same way.
                Pickable pickable = Pickables.getNearest(e ->
                        ContextMenu.uidFor(e) == uid
                );
                if (pickable != null) {
                    g.setColor(Color.RED);
                    drawMouseText(g, String.valueOf(pickable.getId()));
                    return;
                }
            } else if (type == (0 << 4 << 4 ^ 1)) {
                Npc npc = Npcs.getNearest(e ->
                        ContextMenu.uidFor(e) == uid
                );
                if (npc != null) {
                    g.setColor(Color.CYAN);
                    drawMouseText(g, String.valueOf(npc.getId()) + GraphicsObjects.decodeText("") + npc.getAnimation() + BaseExporter.decryptString(""));
                    return;
                }
            }
        }
    }

    private void drawMouseText(Graphics g, String text) {
        AWTUtil.drawBoldedString(g, text, Mouse.getX(), Mouse.getY());
    }

    private void drawInfo(Graphics g) {
        // Nothing is drawn while the game is logged out.
        if (!Game.isLoggedIn()) {
            return;
        }

        g.setColor(Color.WHITE);
        // Text antialiasing is turned on, and the cast assumes the render event supplies a
        // Graphics2D.
        RenderingHints renderingHints = new RenderingHints(
                RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON
        );
        ((Graphics2D) g).setRenderingHints(renderingHints);
        if (overlayFont != null) {
            g.setFont(overlayFont);
        }
        // The position line tolerates a missing local player by concatenating null, and the
        // player-specific lines after it are skipped in that case.
        Player local = Players.getLocal();
        AWTUtil.drawBoldedString(g, BaseExporter.decryptString("") + Game.getState(), 20, 30);
        AWTUtil.drawBoldedString(g, GraphicsObjects.decodeText("") + (local == null ? null : local.getPosition()), 20, 50);
        AWTUtil.drawBoldedString(g, BaseExporter.decryptString("") + Scene.getBase(), 20, 70);

        if (local == null) {
            return;
        }

        AWTUtil.drawBoldedString(g, GraphicsObjects.decodeText("") + local.getAnimation(),
                (8 >>> 4 & 0x2fc2b0eb ^ 0xc2c1a41) >>> 1 & 0x22cb191 ^ 0x2040114, 20 >> 3 ^ 0 ^ 0x58);
        AWTUtil.drawBoldedString(g, BaseExporter.decryptString("") + local.getAnimationFrame(),
                20, 110);
        AWTUtil.drawBoldedString(g, GraphicsObjects.decodeText("") + local.getStance(),
                20,
                (0x71 & 0x26 & 6 | 0x21c186c2) ^ 0x1c37f220 ^ 0x3df67460);
        AWTUtil.drawBoldedString(g, BaseExporter.decryptString("") + local.getTarget()
                        + GraphicsObjects.decodeText("") + local.getTargetIndex() + BaseExporter.decryptString(""),
                (2 << 3 ^ 4) >> 4 ^ 0x15, (0x28 ^ 5 | 0x22) >>> 1 ^ 0x81);

        // The hint arrow lines appear only while HintArrow reports a position.
        Position position = HintArrow.getPosition();
        if (position != null) {
            AWTUtil.drawBoldedString(g, GraphicsObjects.decodeText("") + position.getPosition(), 20,
                    170);
            AWTUtil.drawBoldedString(g, BaseExporter.decryptString("") + HintArrow.getType(),
                    20, 190);
        }

        // Items from only one tab are labelled, and the inventory is checked first.
        if (Tabs.isOpen(Tab.INVENTORY)) {
            drawItems(g, Inventory.getItems());
        } else if (Tabs.isOpen(Tab.EQUIPMENT)) {
            drawItems(g, Equipment.getItems());
        }
    }

    @Override
    public void notify(RenderEvent e) {
        // Cursor targets are drawn before drawInfo sets its rendering hints and font, so they use
        // the Graphics state as received from the event.
        Graphics g = e.getSource();
        drawCursorTargets(g);
        drawInfo(g);
    }

    public void removeListener() {
        Game.getEventDispatcher().deregister(this);
    }

    public void addListener() {
        Game.getEventDispatcher().register(this);
    }
}
