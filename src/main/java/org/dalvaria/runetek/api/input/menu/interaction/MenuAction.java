package org.dalvaria.runetek.api.input.menu.interaction;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;

/**
 * A menu action of the game: its opcode, the three arguments that point at its target, and its texts.
 */
public final class MenuAction {

    private final int opcode;
    private final int arg0;
    private final int arg1;
    private final int arg2;
    private final String action;
    private final String target;

    public MenuAction(int opcode, int arg0, int arg1, int arg2, String action, String target) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.action = action;
        this.target = target;
    }

    /**
     * Has the game client carry the action out.
     *
     * @return true once it is handed to the client
     */
    public boolean process() {
        // The action goes to the client with no mouse click, and true is returned whatever the
        // client does with it.
        Game.getClient().processAction(opcode, arg0, arg1, arg2, action, target);
        return true;
    }

    @Override
    public String toString() {
        // E.g. "Walk here  WALK_HERE(0, 50, 60)" when the target is empty.
        return action + " " + target + " " + ActionOpcodes.verbose(opcode, arg0, arg1, arg2);
    }
}
