/*
 * Gathers static one-line forwarders in front of the client library and a few sibling helper
 * classes, so callers reach Grand Exchange offers, varps, interface components, the deposit box,
 * enter-input, skills and dialog continuation through one class. Every method passes its arguments
 * unchanged to exactly one call and returns that call's result; logInfoMessage is the one void
 * method and returns nothing. The class keeps no fields, so no shared state or call order is
 * involved. Any null, empty or failed result comes straight from the callee.
 */
package org.dalvaria;

import org.dalvaria.runetek.api.component.Dialog;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.ui.Log;

public class GrandExchangeApi {
    /**
     * Resolution goes through WorldAndSceneHelper.findComponent rather than Interfaces, so a
     * missing match yields whatever that helper returns.
     */
    public static final InterfaceComponent getInterfaceMatching(int root, Predicate predicate) {
        return WorldAndSceneHelper.findComponent(root, predicate);
    }
    public static final Supplier getSupplierFactory() {
        return GameApiForwarder.createSupplier();
    }
    /**
     * The answer comes from ClientEventApi.isFlagSet with the bitmask as given; Varps is not
     * consulted on this path.
     */
    public static final boolean isVarpSet(int bitmask) {
        return ClientEventApi.isFlagSet(bitmask);
    }
    public static final InterfaceComponent getInterfaceComponentAt(int root, int component) {
        return InteractionApi.getComponentAt(root, component);
    }
    public static InterfaceComponent getComponentByIds(int root, int component) {
        return GameHelper.findInterfaceComponent(root, component);
    }
    /**
     * Delegates to MenuApiFacade.getVarpBit, while getVarpBit below goes through VarpGateway
     * instead, so the two methods follow separate paths.
     */
    public static final int getVarpIndex(int id) {
        return MenuApiFacade.getVarpBit(id);
    }
    public static int getVarpBit(int index) {
        return VarpGateway.getVarpBitValue(index);
    }
    public static final void logInfoMessage(String message) {
        Log.info(message);
    }
    public static RSGrandExchangeOffer[] getGrandExchangeOffers(Predicate predicate) {
        return GrandExchange.getOffers(predicate);
    }
    /**
     * Reads straight from Varps.get, unlike getVarpBit above, which goes through VarpGateway.
     */
    public static int getVarp(int id) {
        return Varps.get(id);
    }
    public static int getContextMenuX() {
        return ContextMenu.getX();
    }
    public static String formatDuration(Duration duration) {
        return Time.format(duration);
    }
    public static RSClient getClientRef() {
        return Game.getClient();
    }
    public static final boolean isInterfaceOpen(InterfaceAddress address) {
        return Interfaces.isOpen(address);
    }
    /**
     * The predicate, the equipment flag and the action number reach DepositBox.deposit in that
     * order, and its boolean comes back unchanged.
     */
    public static final boolean depositBoxDeposit(Predicate predicate, boolean equipment, int action) {
        return DepositBox.deposit(predicate, equipment, action);
    }
    public static final InterfaceComponent lookupInterfaceAddress(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }
    public static boolean isCollisionFlagSet(int index, int flag) {
        return CollisionFlags.check(index, flag);
    }
    public static final boolean initiateEnterInput(int id) {
        return EnterInput.initiate(id);
    }
    public static RSGrandExchangeOffer getFirstEmptyOffer() {
        return GrandExchange.getFirstEmpty();
    }
    public static final int getSkillLevel(Skill skill) {
        return Skills.getLevel(skill);
    }
    /**
     * Both functions are handed to Functions.mapOrElse untouched; the supplier is never invoked
     * here, only inside that callee.
     */
    public static boolean mapOrElseBoolean(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }

    public static boolean processContinue() {
        return Dialog.processContinue();
    }
}
