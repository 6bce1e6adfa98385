/*
 * This groups forwarders for randomness, painting, scene base coordinates, house and bank state,
 * equipment, logging and interface lookup. Each method makes one delegate call and returns its
 * result unchanged, with no state kept between calls. `getRandomMidValue` and `getRandomMid` are
 * the same `Random.mid` call.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwarders to the DalvaRia API.
 */
public class MiscForwarder {

    /**
     * `getRandomMid` below is the same call, with clearer parameter names.
     */
    public static int getRandomMidValue(int i, int i1) {
        return Random.mid(i, i1);
    }

    /**
     * The rectangle is given as two corner pairs, (`x1`,`y1`) and (`x2`,`y2`), not as a width and
     * height. The colours `c1` and `c2` follow in that order.
     */
    public static void drawGradientRect(Graphics g, int x1, int y1, int x2, int y2, Color c1, Color c2) {
        MovementVarpApi.paintRectangle(g, x1, y1, x2, y2, c1, c2);
    }

    /**
     * `getSceneBaseX` below returns the matching x value from `Scene`.
     */
    public static final int getSceneBaseY() {
        return Scene.getBaseY();
    }

    public static final int getRandomMid(int min, int max) {
        return Random.mid(min, max);
    }

    public static final UiPanel getView() {
        return DalvaRia.getView();
    }

    public static final boolean isHouseOptionsOpen() {
        return ComponentApi.isHouseOptionsOpen();
    }

    public static int getSceneBaseX() {
        return Scene.getBaseX();
    }

    public static boolean equipmentContains(int[] ids) {
        return ComponentSceneUtil.containsEquipment(ids);
    }

    public static int getInventorySize() {
        return SessionApi.getInventorySize();
    }

    public static final InterfaceComponent getComponentFromIds(int index, int componentIndex) {
        return Interfaces.getComponent(index, componentIndex);
    }

    public static boolean isBankClosed() {
        return Bank.isClosed();
    }

    public static void logAtLevel(Level level, String message, Object extra) {
        Log.log(level, message, extra);
    }

    public static final boolean waitForCondition(BooleanSupplier condition, long timeoutMs) {
        return Time.sleepUntil(condition, timeoutMs);
    }

    public static boolean isInsideHouse() {
        return PlayerInventoryApi.isInsideHouse();
    }

    /**
     * This version goes through `GameQueries`, whereas the other classes' `mapOrElseBoolean` calls
     * `Functions.mapOrElse` directly.
     */
    public static boolean mapOrElseBoolean(Supplier result, ToBooleanFunction producer) {
        return GameQueries.mapOrElse(result, producer);
    }

    /**
     * This uses the two-argument `Interfaces.getFirst`, which takes a group index.
     * `ClientInterfaceForwarder.getFirstInterface` uses the filter-only form.
     */
    public static InterfaceComponent getFirstComponent(int index, Predicate filter) {
        return Interfaces.getFirst(index, filter);
    }
}
