package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.transportation.CharterShip;
import org.dalvaria.runetek.api.scene.Scene;

public class InterfaceApiFacade2 {
    public static final boolean containsValue(int[] values, int value) {
        return WidgetTabForwarder.containsInt(values, value);
    }

    public static Object mapToResult(Supplier supplier, Function function) {
        return SkillApi.mapOrNull(supplier, function);
    }

    public static EquipmentSlot[] getEquipmentSlotArray() {
        return WorldGateway.getEquipmentSlotValues();
    }

    public static boolean isEquipped(EquipmentSlot slot) {
        return InterfaceBridge.isSlotOccupied(slot);
    }

    public static void printText(String text) {
        TabApiFacade.logInfoLine(text);
    }

    public static Tab getCurrentTab() {
        return PlayerInventoryApi.getOpenTab();
    }

    public static final Predicate createTabFilter() {
        return ClientApi.createItemFilter();
    }

    public static boolean isActiveFlag() {
        return DialogShopForwarder.isContextMenuOpen();
    }

    public static int getActiveIndex() {
        return ScriptApi.getCycle();
    }

    public static final int getRowCount() {
        return BankApiFacade2.getValue();
    }

    public static final int getColumnCount() {
        return SceneApi.getFrame();
    }

    public static final int getSlotCount() {
        return MiscApiBridge.getLoadedCount();
    }

    public static boolean isBankWindowOpen() {
        return Bank.isOpen();
    }

    public static Varpbit getVarpBit(int varpbitId) {
        return Varps.getBit(varpbitId);
    }

    public static final InterfaceComponent getFirstInterface(int interfaceIndex, Predicate predicate) {
        return Interfaces.getFirst(interfaceIndex, predicate);
    }

    public static boolean isPositionBlocked(Position position) {
        return Scene.isBlocked(position);
    }

    public static boolean isBlockedAt(Position position) {
        return Scene.isBlocked(position);
    }

    public static final CharterShip.Destination[] getCharterDestinations() {
        return CharterShip.Destination.values();
    }

    public static final int getVarpValue(int varpId) {
        return Varps.get(varpId);
    }

    public static boolean bankContains(String[] names) {
        return Bank.contains(names);
    }

    public static final boolean isTabOpen(Tab tab) {
        return Tabs.isOpen(tab);
    }

    public static final InterfaceComponent lookupInterfaceComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static InterfaceComponent[][] getAllInterfaces() {
        return Interfaces.getAll();
    }

    public static boolean isInterfaceAddressOpen(InterfaceAddress address) {
        return Interfaces.isOpen(address);
    }

}
