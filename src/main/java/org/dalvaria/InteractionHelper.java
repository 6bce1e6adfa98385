/*
 * Forwarding methods for Grand Exchange state, pickables, deposit box, logging, inventory, combat,
 * mouse input, item counts, scene objects, prayers, interfaces, sleeping, stop watches and
 * null-mapping. Each method makes a single static call with its arguments in order and returns the
 * result where there is one. The class holds no state.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.api.component.tab.Prayers;
import org.dalvaria.runetek.api.scene.SceneObjects;

public class InteractionHelper {


    public static boolean isGrandExchangeOpen() {
        return GameUtils.isGrandExchangeOpen();
    }

    /**
     * comparator, predicate and pickable are passed in that order to SkillUtils.getBestPickable.
     */
    public static Pickable findPickable(Comparator comparator, Predicate predicate, Pickable pickable) {
        return SkillUtils.getBestPickable(comparator, predicate, pickable);
    }

    /**
     * The argument order predicate, z, i is kept for GrandExchangeApi.depositBoxDeposit.
     */
    public static boolean depositBoxDeposit(Predicate predicate, boolean z, int i) {
        return GrandExchangeApi.depositBoxDeposit(predicate, z, i);
    }

    public static final void logFine(Object obj) {
        OverlayApiFacade.logFine(obj);
    }

    public static final boolean inventoryContains(Predicate predicate) {
        return CoreApiBridge.inventoryContains(predicate);
    }

    public static final Combat.WeaponType getWeaponType() {
        return ClientFacade.getCombatWeaponType();
    }

    public static Player getLocalPlayerInstance() {
        return GameUtils.getLocalPlayer();
    }

    /**
     * Despite its name, this calls ComponentLocator.clickMouse with z, i, i2 and i3 in order.
     */
    public static void applyViewSettings(boolean z, int i, int i2, int i3) {
        ComponentLocator.clickMouse(z, i, i2, i3);
    }

    /**
     * Returns the int from ItemTables.getCount, and iArr is handed on as the same array reference.
     */
    public static final int getItemCount(int i, boolean z, int[] iArr) {
        return ItemTables.getCount(i, z, iArr);
    }

    public static SceneObject[] getLoadedSceneObjects() {
        return SceneObjects.getLoaded();
    }

    public static boolean isPrayerActive(Prayer prayer) {
        return Prayers.isActive(prayer);
    }

    public static final InterfaceComponent lookupInterface(InterfaceAddress interfaceAddress) {
        return Interfaces.lookup(interfaceAddress);
    }

    public static final void sleepMillis(int i) {
        Time.sleep(i);
    }

    public static StopWatch startStopWatch() {
        return StopWatch.start();
    }

    /**
     * Unlike the mapOrDefault helpers in ComponentHelper, this takes no default; the call is
     * Functions.mapOrNull.
     */
    public static Object mapOrNullValue(Supplier supplier, Function function) {
        return Functions.mapOrNull(supplier, function);
    }
}
