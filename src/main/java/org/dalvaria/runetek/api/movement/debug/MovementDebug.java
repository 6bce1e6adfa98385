package org.dalvaria.runetek.api.movement.debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projection;

/**
 * Whether walking is shown and logged, for finding faults in paths.
 */
public class MovementDebug {

    /**
     * volatile, so a toggle made on one thread is seen on the thread that reads it.
     */
    private volatile boolean toggled;

    public boolean isToggled() {
        return toggled;
    }

    public void toggle() {
        toggled = !toggled;
    }

    /**
     * Draws the tile's outline, when the tile is in view.
     */
    public void outlineTile(Position position, Graphics g, Color color) {
        Polygon shape = Projection.getTileShape(position);
        // A null shape draws nothing and leaves the graphics color unchanged.
        if (shape != null) {
            g.setColor(color);
            g.drawPolygon(shape);
        }
    }
}
