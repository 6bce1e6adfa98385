package org.dalvaria;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.component.Interfaces;

/**
 * Static forwards to the game API.
 */
public class ComponentGateway {

    /**
     * group and child go to Interfaces.getComponent unchanged and in this order.
     */
    public static InterfaceComponent getInterfaceComponentAt(int group, int child) {
        return Interfaces.getComponent(group, child);
    }
}
