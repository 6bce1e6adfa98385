package org.dalvaria.runetek.api.input.menu.interaction;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;

/**
 * Turns an interaction with an adapter into the menu action the game client carries out.
 */
public final class InteractDriver {

    private InteractDriver() {
        throw new IllegalAccessError();
    }

    /**
     * @return the action at the index of the target's actions, with the opcode
     */
    public static MenuAction getAction(Interactable target, int opcode, int index) {
        return target.getMenuAction(opcode, index);
    }

    /**
     * @return the target's first action named so (ignoring case), or null
     */
    public static MenuAction getAction(Interactable target, String action) {
        // Whole names are compared ignoring case; a null name matches nothing.
        return getAction(target, a -> a.equalsIgnoreCase(action));
    }

    /**
     * @return the target's first action that the filter accepts, or null
     */
    public static MenuAction getAction(Interactable target, Predicate<String> action) {
        String[] actions = target.getActions();
        for (int i = 0; i < actions.length; i++) {
            // Null slots are skipped but still count, so i stays the action's place in the array,
            // and that place picks the opcode and the action.
            if (actions[i] != null && action.test(actions[i])) {
                return getAction(target, target.getOpcode(i), i);
            }
        }
        return null;
    }
}
