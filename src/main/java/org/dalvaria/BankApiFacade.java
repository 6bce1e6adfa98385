package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;

public class BankApiFacade {
    public static Bank.Tab[] getBankTabs() {
        return BankApi2.getBankTabs();
    }

    public static final int resolveTabId(int value) {
        return ProjectileUtil.randomInt(value);
    }

    public static final Tab[] getAllTabs() {
        return Tab.values();
    }

    public static final Object mapOrDefault(Supplier supplier, Function function, final Object defaultValue) {
        return Functions.mapOrDefault(supplier, function, defaultValue);
    }

    public static final boolean bankContainsAnyExcept(Predicate predicate) {
        return Bank.containsAnyExcept(predicate);
    }

    public static final boolean mapOrElseTest(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

    public static final boolean isBankOpen() {
        return Bank.isOpen();
    }

    public static final boolean isInterfaceOpen(int interfaceIndex) {
        return Interfaces.isOpen(interfaceIndex);
    }

    public static boolean logout() {
        return Game.logout();
    }

    public static Item getFirstInventoryItem(Predicate predicate) {
        return Inventory.getFirst(predicate);
    }

    public static boolean shopContains(Predicate predicate) {
        return Shop.contains(predicate);
    }

    public static final Area singularArea(Position position) {
        return Area.singular(position);
    }

    public static Area rectangularArea(Position start, Position end) {
        return Area.rectangular(start, end);
    }

    public static final Area singularAreaAt(Position position) {
        return Area.singular(position);
    }

    public static boolean mapOrElseCheck(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

}
