package org.dalvaria.runetek.event.types;

import java.awt.Graphics;
import java.util.EventObject;

/**
 * A frame the game has drawn; its source is the frame's graphics.
 */
public class RenderEvent extends EventObject {

    public RenderEvent(Graphics graphics) {
        super(graphics);
    }

    @Override
    public Graphics getSource() {
        return (Graphics) super.getSource();
    }
}
