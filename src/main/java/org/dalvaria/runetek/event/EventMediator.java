package org.dalvaria.runetek.event;

import java.awt.Graphics;

import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.event.types.RenderEvent;
import org.dalvaria.ui.Log;

/**
 * What the hooked game client calls back into: it turns the client's calls into events of the API.
 */
public class EventMediator {

    private final EventDispatcher dispatcher;
    private volatile boolean debugMenuActions;

    public EventMediator(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * @param debug whether each menu action the game carries out is logged
     */
    public void setDebugMenuActions(boolean debug) {
        debugMenuActions = debug;
    }

    /**
     * The game has drawn a frame.
     */
    public void onRender(Graphics graphics) {
        dispatcher.fire(new RenderEvent(graphics));
    }

    /**
     * The game adds a chat message: it goes to the log.
     */
    public void onChatMessage(int type, String sender, String text) {
        Log.fine(sender, text);
    }

    /**
     * The game carries out a menu action.
     */
    public void onMenuAction(int opcode, int arg0, int arg1, int arg2, String action, String target) {
        if (debugMenuActions) {
            Log.fine(action + " " + target + " " + ActionOpcodes.verbose(opcode, arg0, arg1, arg2));
        }
    }
}
