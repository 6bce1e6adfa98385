package org.dalvaria.runetek.event;

import java.util.EventListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.dalvaria.runetek.event.listeners.RenderListener;
import org.dalvaria.runetek.event.types.RenderEvent;

/**
 * Hands the game's events to the listeners registered for them.
 */
public class EventDispatcher {

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void register(EventListener listener) {
        listeners.add(listener);
    }

    public void deregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void fire(RenderEvent event) {
        for (EventListener listener : listeners) {
            if (listener instanceof RenderListener) {
                ((RenderListener) listener).notify(event);
            }
        }
    }

    public static String decode(String s) {
        return s;
    }
}
