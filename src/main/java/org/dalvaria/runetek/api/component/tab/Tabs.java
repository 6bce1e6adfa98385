package org.dalvaria.runetek.api.component.tab;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;

public final class Tabs {

    private Tabs() {
        throw new IllegalAccessError();
    }

    /**
     * @return whether the tab's interface is open and shown
     */
    public static boolean isOpen(Tab tab) {
        // An open group whose components are all hidden counts as closed, so a tab that is loaded
        // but not on show is not reported open.
        if (!Interfaces.isOpen(tab.getGroup())) {
            return false;
        }
        for (InterfaceComponent component : Interfaces.get(tab.getGroup())) {
            if (component.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the tab that is shown, or null
     */
    public static Tab getOpen() {
        // Tabs are checked in declaration order and the first shown one is returned.
        for (Tab tab : Tab.values()) {
            if (isOpen(tab)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Presses the tab's stone on the game screen.
     *
     * @return whether the tab is open
     */
    public static boolean open(Tab tab) {
        if (isOpen(tab)) {
            return true;
        }
        // The stone is the first component under the root interface offering the tab's action;
        // when there is none, nothing is pressed and the result is false.
        InterfaceComponent stone = Interfaces.getFirst(Game.getClient().getRootInterface(),
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), tab.getAction()));
        // Waits up to 1200 ms for the tab to show; a press that opens nothing in that time still
        // gives false.
        return stone != null && stone.interact(tab.getAction()) && Time.sleepUntil(() -> isOpen(tab), 1200);
    }
}
