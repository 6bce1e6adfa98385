package org.dalvaria.runetek.event.listeners;

import java.util.EventListener;

import org.dalvaria.runetek.event.types.RenderEvent;

/**
 * Paints over the game each time the game has drawn a frame.
 */
public interface RenderListener extends EventListener {

    void notify(RenderEvent e);
}
