package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.ui.Log;

/**
 * Static forwards to the game API.
 */
public class ConditionHelper {

    /**
     * Primitive arrays cannot be passed here; containsValue is the int[] form.
     */
    public static boolean arrayContains(Object[] array, Object value) {
        return ArrayUtils.contains(array, value);
    }

    public static boolean containsValue(int[] array, int value) {
        return ArrayUtils.contains(array, value);
    }

    public static boolean depositAllExcept(Predicate filter) {
        return Bank.depositAllExcept(filter);
    }

    /**
     * The raw filter is checked only when BankLocation applies it.
     */
    public static BankLocation findBankLocation(Predicate filter, Positionable positionable) {
        return BankLocation.getNearestTo(filter, positionable);
    }

    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    /**
     * Returns what GrandExchange.getFirstEmpty gives, that is, the first empty offer.
     */
    public static RSGrandExchangeOffer getGrandExchangeOffer() {
        return GrandExchange.getFirstEmpty();
    }

    public static void logFine(Object message) {
        Log.fine(message);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static boolean processDialog(int option) {
        return Dialog.process(option);
    }

    /**
     * The element comes back as Object, so callers must cast it to its type.
     */
    public static Object randomElement(Object[] elements) {
        return Random.nextElement(elements);
    }

    public static boolean sleepUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }
}
