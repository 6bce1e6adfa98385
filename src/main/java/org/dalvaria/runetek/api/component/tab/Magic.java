package org.dalvaria.runetek.api.component.tab;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.component.Interfaces;

/**
 * The magic tab.
 */
public final class Magic {

    /**
     * The varbit that holds the active spell book.
     */
    private static final int SPELL_BOOK_VARBIT = 4070;

    private Magic() {
        throw new IllegalAccessError();
    }

    /**
     * @return the active spell book, as {@link Book#getIndex()} gives it
     */
    public static int getSpellBook() {
        // Compare the result with Book.getIndex(). A value past the last book matches none.
        return Varps.getBitValue(SPELL_BOOK_VARBIT);
    }

    public static boolean isSpellSelected() {
        return Game.getClient().isSpellSelected();
    }

    /**
     * Opens the magic tab and carries out the action on the spell.
     */
    public static boolean interact(Spell spell, String action) {
        // A spell from another book fails before the tab is opened, so nothing is clicked.
        if (getSpellBook() != spell.getBook().getIndex() || !Tabs.open(Tab.MAGIC)) {
            return false;
        }
        InterfaceComponent component = Interfaces.getFirst(Tab.MAGIC.getGroup(),
                c -> spell.getName().equalsIgnoreCase(c.getName()));
        return component != null && component.interact(action);
    }

    public static boolean cast(Spell spell) {
        return interact(spell, "Cast");
    }

    public static String decode(String s) {
        // Gives back its argument unchanged.
        return s;
    }

    public enum Book {
        MODERN,
        ANCIENT,
        LUNAR,
        NECROMANCY;

        /**
         * @return the book's value in the spell book varbit
         */
        public int getIndex() {
            // The index is the ordinal, so the constants must stay in the varbit's order.
            return ordinal();
        }
    }

    public static final class Autocast {

        /**
         * The interface for choosing the spell a staff casts.
         */
        private static final int SELECTION_GROUP = 201;

        private Autocast() {
            throw new IllegalAccessError();
        }

        public static boolean isSelectionOpen() {
            return Interfaces.isOpen(SELECTION_GROUP);
        }
    }
}
