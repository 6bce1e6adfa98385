package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSWorld;

public class ClientApiFacade {

    public static final RSWorld.Locale[] getWorldLocales() {
        return TradeApi.getWorldLocales();
    }

    public static String buildStringKey(int first, int second, int third, int fourth) {
        return InventoryInterfaceApi.getActionVerbose(first, second, third, fourth);
    }

    public static final boolean mapOrElseResult(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return ProjectionApi.evaluateOrElseCheck(supplier, toBooleanFunction);
    }

    public static final Npc[] findNpcs(Comparator comparator, Predicate predicate) {
        return WorldHelper.getSortedNpcs(comparator, predicate);
    }

    public static final boolean[] getShiftClickActions() {
        return GameApiFacade.getShiftClickActions();
    }

    public static final Bank.Tab[] getBankTabList() {
        return BankApi.getBankTabValues();
    }

    public static boolean isLoggedIn() {
        return WorldInterfaceApi.isLoggedIn();
    }

    public static int getGameState() {
        return ScriptApiFacade.getGameState();
    }

    public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return ProductionApi.getGrandExchangeOffers();
    }

    public static final void drawRectangle(Graphics graphics, int x, int y, int width, int height, Color color) {
        InterfaceUtils.drawBorderedRectangle(graphics, x, y, width, height, color);
    }

    public static final InterfaceComponent getInterfaceByAddress(InterfaceAddress address) {
        return WorldApiFacade.lookupInterface(address);
    }

    public static final EquipmentSlot[] getEquipmentSlotList() {
        return FocusChecker.getEquipmentSlots();
    }

    public static boolean isItemSelected() {
        return InterfaceApiFacade.isItemSelected();
    }

    public static boolean isTradeWindowOpen(boolean isTradeWindowOpen) {
        return MiscApiFacade.isTradeOpen(isTradeWindowOpen);
    }

    public static RSClient getRsClientHandle() {
        return InventoryBridge.getClientSnapshot();
    }

    public static EquipmentSlot findEquipmentSlot(Predicate predicate) {
        return TabApi.getEquipmentSlotMatching(predicate);
    }

    public static EventDispatcher getDispatcher() {
        return InterfaceUtils.getEventBus();
    }

    public static int getContextMenuHeight() {
        return InteractionApi.getContextMenuHeight();
    }

    public static InterfaceComponent getComponentByIds(int parent, int child) {
        return UtilityApi.findComponentAt(parent, child);
    }

    public static final boolean isSpiritTreeOpen() {
        return TradeGateway.isSpiritTreeOpen();
    }

    public static SceneObject findSceneObjectByNames(String[] names) {
        return SceneApi.getNearestObject(names);
    }

}
