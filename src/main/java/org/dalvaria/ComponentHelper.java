/*
 * Forwarding methods over production, drawing, bank, scene, trade, dialog, varp and movement
 * calls. Every method hands its arguments on in the same order to one static call and returns its
 * result, except the drawing call, which returns nothing. Several methods differ only in name: the
 * two mapSupplierOrDefault variants make the same call, as do the two client getters and the two
 * varp readers. No fields are held, so the methods can be called in any order.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.component.AttackOptionPriority;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;

public class ComponentHelper {


    public static final boolean initiateProduction(Predicate predicate) {
        return Production.initiate(predicate);
    }

    /**
     * Arguments reach AWTUtil.drawBorderedRectangle in the same order, so the two colors keep
     * their positions, and swapping color and color2 here would swap them there too.
     */
    public static final void drawBorderedRect(Graphics graphics, int i, int i2, int i3, int i4, Color color, Color color2) {
        AWTUtil.drawBorderedRectangle(graphics, i, i2, i3, i4, color, color2);
    }

    /**
     * Makes the same Functions.mapOrDefault call as mapSupplierOrDefaultValue below, with obj
     * passed as the third argument.
     */
    public static Object mapSupplierOrDefault(Supplier supplier, Function function, Object obj) {
        return Functions.mapOrDefault(supplier, function, obj);
    }

    public static final BankLocation getNearestBankLocation(Predicate predicate) {
        return BankLocation.getNearest(predicate);
    }

    public static SceneObject getNearestObject(String[] strArr) {
        return SceneObjects.getNearest(strArr);
    }

    public static Object mapSupplierOrDefaultValue(Supplier supplier, Function function, Object obj) {
        return Functions.mapOrDefault(supplier, function, obj);
    }

    /**
     * Makes the same Game.getClient call as getRsClientHandle.
     */
    public static final RSClient getGameClientAccess() {
        return Game.getClient();
    }

    public static Item getFirstBankItem(Predicate predicate) {
        return Bank.getFirst(predicate);
    }

    public static Item[] getBankItems(Predicate predicate) {
        return Bank.getItems(predicate);
    }

    public static final boolean isProductionOpen() {
        return Production.isOpen();
    }

    public static final RSClient getRsClientHandle() {
        return Game.getClient();
    }

    /**
     * An enum's values() builds a new array on each call, so callers may modify the result without
     * affecting AttackOptionPriority itself.
     */
    public static final AttackOptionPriority[] getAttackPriorities() {
        return AttackOptionPriority.values();
    }

    public static final boolean isTradeOpen(boolean z) {
        return Trade.isOpen(z);
    }

    /**
     * getVarpValueOf and getVarp both read through Varps.get with the same int.
     */
    public static final int getVarpValueOf(int i) {
        return Varps.get(i);
    }

    public static int getVarp(int i) {
        return Varps.get(i);
    }

    public static boolean isDialogProcessing() {
        return Dialog.isProcessing();
    }

    public static final boolean offerTrade(Predicate predicate, Predicate predicate2) {
        return Trade.offer(predicate, predicate2);
    }

    public static boolean isWalkableAt(Positionable positionable, boolean z) {
        return Movement.isWalkable(positionable, z);
    }
}
