package org.dalvaria.runetek.adapter;

import java.util.function.Predicate;

import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;

/**
 * Something the game offers menu actions on.
 */
public interface Interactable {

    /**
     * @return the actions offered, by index; an index may hold null
     */
    String[] getActions();

    /**
     * @return the menu opcode of the action at the index
     */
    int getOpcode(int index);

    /**
     * @return the menu action that carries out the action at the index with the opcode
     */
    MenuAction getMenuAction(int opcode, int index);

    default boolean interact(String action) {
        return interact(a -> a.equalsIgnoreCase(action));
    }

    default boolean interact(Predicate<String> action) {
        MenuAction menuAction = InteractDriver.getAction(this, action);
        return menuAction != null && menuAction.process();
    }

    default boolean interact(int opcode, int index) {
        return InteractDriver.getAction(this, opcode, index).process();
    }
}
