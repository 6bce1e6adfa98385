package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.scene.Pickables;

/**
 * Static forwards to the game API.
 */
public class SkillUtils {

    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static BankLocation[] getBankLocations() {
        return BankLocation.values();
    }

    /**
     * The raw comparator and filter are checked only at run time. defaultPickable is passed
     * through as the third argument.
     */
    public static Pickable getBestPickable(Comparator comparator, Predicate filter, Pickable defaultPickable) {
        return Pickables.getBest(comparator, filter, defaultPickable);
    }

    public static Item getFirstInventoryItem(Predicate filter) {
        return Inventory.getFirst(filter);
    }

    /**
     * Same call as SkillVarpForwarder.getQuickStartArgs.
     */
    public static QuickStartArgs getQuickStartArgs() {
        return DalvaRia.getQuickStartArgs();
    }

    /**
     * Reads a whole varp, not a bit; see GameUtils.getVarpBit.
     */
    public static int getVarpValueOf(int index) {
        return Varps.get(index);
    }

    public static boolean hasMatchingNames(String[] names) {
        return Equipment.contains(names);
    }

    /**
     * Same Functions.mapOrElse call as SkillVarpForwarder.mapOrElseBoolean.
     */
    public static boolean mapOrElseBoolean(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }
}
