/*
 * Each public static method in this class forwards its arguments unchanged to one other static
 * method and returns that method's result. It adds no checks, caching or shared state of its own.
 * Several methods are exact duplicates under different names: the two event dispatcher getters,
 * the three `Game.getClient()` getters and the three `Interfaces.getComponent` wrappers. Callers
 * can therefore pick any of them and get the same call. The only exception to reading is
 * `setClientSupplier`, which writes.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.script.events.genie.ExpLampInterface;

/**
 * Static forwarders to the DalvaRia API.
 */
public class ClientInterfaceForwarder {

    /**
     * `getEventBus` below makes the same call, so both always return the same dispatcher that
     * `Game` holds.
     */
    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static final void drawString(Graphics g, String text, int x, int y, Color color) {
        MiscApi.drawBoldedString(g, text, x, y, color);
    }

    public static ExpLampInterface getExpLampInterface(String interfaceName) {
        return ComponentApi.getExpLampByName(interfaceName);
    }

    public static final boolean setProductionAmount(Production.Amount amount) {
        return Production.setAmount(amount);
    }

    public static RSItemDefinition getItemDefinition(int id) {
        return Definitions.getItem(id);
    }

    /**
     * `columnIndex` reaches `Interfaces.getComponent` as the first argument. `getComponentByIds`
     * and `getComponentByIndices` also pass their own first parameter first, so all three behave
     * identically whatever their parameter names say.
     */
    public static InterfaceComponent getComponentAt(int columnIndex, int rowIndex) {
        return Interfaces.getComponent(columnIndex, rowIndex);
    }

    public static final void drawBorderedRectangle(Graphics g, int x, int y, int width, int height, Color color) {
        AWTUtil.drawBorderedRectangle(g, x, y, width, height, color);
    }

    public static int getVarpValueOf(int i) {
        return Varps.get(i);
    }

    public static boolean isTradeOpen(boolean value) {
        return Trade.isOpen(value);
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static EventDispatcher getEventBus() {
        return Game.getEventDispatcher();
    }

    /**
     * `getGameClient`, `getMainClient` and `getActiveClient` all read `Game.getClient()`.
     * `getClient` and `getDalvaRiaClient` instead ask `GrandExchangeApi` and `DalvaRia`, so they
     * match the others only when those classes hold the same client.
     */
    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    /**
     * This is the one method here that writes rather than reads. It hands the client to
     * `ClientSupplier.set` and returns nothing.
     */
    public static void setClientSupplier(RSClient client) {
        ClientSupplier.set(client);
    }

    public static final int randomInRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static Range rangeOf(int min, int max) {
        return Range.of(min, max);
    }

    public static final boolean isInterfaceOpen(int index) {
        return Interfaces.isOpen(index);
    }

    /**
     * `candidates`, `reference` and `filter` go to `Distance.getNearest` in the same order.
     * Because `Predicate` is raw, the compiler does not check which element type `filter` accepts.
     */
    public static Positionable getNearestPositionable(Positionable[] candidates, Positionable reference, Predicate filter) {
        return Distance.getNearest(candidates, reference, filter);
    }

    public static boolean isPositionWalkable(Positionable dest, boolean diagonalAllowed) {
        return Movement.isWalkable(dest, diagonalAllowed);
    }

    /**
     * Nothing is returned, so any effect comes only from what `action` does with each item that
     * `filter` lets through.
     */
    public static final void acceptInventory(Predicate filter, Consumer action) {
        Inventory.accept(filter, action);
    }

    public static final RSClient getClient() {
        return GrandExchangeApi.getClientRef();
    }

    public static RSClient getMainClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getFirstInterface(Predicate filter) {
        return Interfaces.getFirst(filter);
    }

    public static InterfaceComponent getComponentByIds(int index, int columnIndex) {
        return Interfaces.getComponent(index, columnIndex);
    }

    public static InterfaceComponent getComponentByIndices(int columnIndex, int index) {
        return Interfaces.getComponent(columnIndex, index);
    }

    /**
     * The bank tabs come through `ClientApiFacade` rather than from `Bank` directly.
     */
    public static final Bank.Tab[] getBankTabs() {
        return ClientApiFacade.getBankTabList();
    }

    public static boolean depositAll(Predicate predicate) {
        return TabApi.depositAll(predicate);
    }

    public static RSClient getDalvaRiaClient() {
        return DalvaRia.getClient();
    }

    public static RSClient getActiveClient() {
        return Game.getClient();
    }
}
