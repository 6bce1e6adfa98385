package org.dalvaria;

import java.util.function.BooleanSupplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;

/**
 * Static forwards to the game API.
 */
public class CoreApi {

    public static boolean canDialogContinue() {
        return Dialog.canContinue();
    }

    /**
     * Looks a slot up by id, as ComponentListSource.getSlotById does.
     */
    public static EquipmentSlot getEquipmentSlot(int id) {
        return Equipment.getSlot(id);
    }

    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * reset and interval go to the four-argument Time.sleepUntil; waitUntil adds no logic of its
     * own.
     */
    public static boolean waitUntil(BooleanSupplier condition, BooleanSupplier reset, long timeout, long interval) {
        return Time.sleepUntil(condition, reset, timeout, interval);
    }
}
