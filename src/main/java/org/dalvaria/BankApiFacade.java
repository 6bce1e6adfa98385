package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.chatter.BefriendedPlayers;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.script.events.genie.ExpLampInterface;

public class BankApiFacade {
    public static Bank.Tab[] getBankTabs() {
        return BankApi.getBankTabValues();
    }

    public static final int randomInt(int value) {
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

    public static RSClient getClientReference() {
        return ComponentUtils.getClientSource();
    }

    public static final boolean mapOrElse(Supplier supplier,
            ToBooleanFunction function) {
        return SceneGateway.mapSupplierToBoolean(supplier, function);
    }

    public static Position getDestination() {
        return CoreApiBridge.getDestination();
    }

    public static final RSClient getGameClient() {
        return UtilityApi.getGameClientInstance();
    }

    public static final RSClient getRsClient() {
        return MovementApi.getGameClient();
    }

    public static final int getContextMenuY() {
        return UtilityApi.getContextMenuY();
    }

    public static ExpLampInterface[] getNonCombatSkills() {
        return ExpLampInterface.getNonCombatSkills();
    }

    public static boolean collectAll(boolean returnItems) {
        return GrandExchange.collectAll(returnItems);
    }

    public static final double distanceBetween(Positionable a, Positionable b) {
        return Distance.between(a, b);
    }

    public static final boolean depositItem(Predicate filter, int amount) {
        return Bank.deposit(filter, amount);
    }

    public static boolean isBankClosed() {
        return Bank.isClosed();
    }

    public static int getBankCapacity() {
        return Bank.getCapacity();
    }

    public static int getBankCount() {
        return Bank.getCount();
    }

    public static Item[] getInventoryItems(Predicate filter) {
        return Inventory.getItems(filter);
    }

    public static int getSpellTargets(int spellId) {
        return InterfaceConfig.getSpellTargets(spellId);
    }

    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    public static InterfaceComponent getPleaseWaitComponent() {
        return Dialog.getPleaseWaitComponent();
    }

    public static MenuAction getInteractAction(Interactable target,
            int material, int slotIndex) {
        return InteractDriver.getAction(target, material, slotIndex);
    }

    public static final HintArrow.Type getHintArrowType() {
        return HintArrow.getType();
    }

    public static final void sleepFor(int minMs, int maxMs) {
        Time.sleep(minMs, maxMs);
    }

    public static final RSClient getClientHandle() {
        return Game.getClient();
    }

    public static final boolean containsInt(int[] array, int value) {
        return ArrayUtils.contains(array, value);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress code) {
        return Interfaces.lookup(code);
    }

    public static RSBefriendedPlayer getFirstBefriended(
            Predicate predicate) {
        return BefriendedPlayers.getFirst(predicate);
    }

    public static Object getFirstMatch(Predicate pred, Object[] items) {
        return Predicates.firstMatching(pred, items);
    }

    public static InterfaceComponent getComponent(int addr1, int addr2) {
        return Interfaces.getComponent(addr1, addr2);
    }

    public static boolean sleepUntil(BooleanSupplier val, long timeoutMs) {
        return Time.sleepUntil(val, timeoutMs);
    }

    public static final boolean getVarpBoolean(int id) {
        return Varps.getBoolean(id);
    }
}
