package org.dalvaria.ui.interfaceinspector;

import org.dalvaria.runetek.api.scene.Players;

final public class ExtendedComponentData extends ComponentData {
    public ExtendedComponentData(int index, int count) {
        // Count serves as both value and count, and there are no bindings, so getBindings returns
        // null.
        super(index, count, count, null);
    }

    @Override
    public String toString() {
        return String.format(Players.decryptString(""), getSlot(), getCount());
    }

}
