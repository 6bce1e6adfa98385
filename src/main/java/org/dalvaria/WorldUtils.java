package org.dalvaria;

import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * Static forwards to the game API.
 */
public class WorldUtils {

    public static Area createAreaFromCoords(int x1, int y1, int x2, int y2, int floorLevel) {
        return Area.rectangular(x1, y1, x2, y2, floorLevel);
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }

    public static void setLastCollisionUpdate(long time) {
        Scene.setLastCollisionUpdate(time);
    }
}
