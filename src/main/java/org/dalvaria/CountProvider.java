package org.dalvaria;

import org.dalvaria.runetek.api.component.tab.Inventory;

/**
 * Static forwards to the game API.
 */
public class CountProvider {

    public static int getCount() {
        // No filter is passed, so this is the unfiltered Inventory count.
        return Inventory.getCount();
    }
}
