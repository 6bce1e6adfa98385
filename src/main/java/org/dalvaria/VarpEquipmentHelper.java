package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.scene.Players;

/**
 * Static forwards to the game API.
 */
public class VarpEquipmentHelper {

    public static Predicate alwaysMatch() {
        return Predicates.always();
    }

    /**
     * Looks the slot up by name, while VarpApi.getEquipmentSlot takes a numeric id.
     */
    public static EquipmentSlot getEquipmentSlot(String name) {
        return Equipment.getSlot(name);
    }

    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static boolean isEnterInputOpen() {
        return EnterInput.isOpen();
    }

    /**
     * Reads the varp as a boolean, while WorldAndSceneHelper.getVarp returns its int value.
     */
    public static boolean isVarpSet(int index) {
        return Varps.getBoolean(index);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * Makes the same Random.nextInt call as TradeInteractionHelper.randomIntInRange, so both
     * follow one bound rule.
     */
    public static int randomInRange(int min, int max) {
        return Random.nextInt(min, max);
    }
}
