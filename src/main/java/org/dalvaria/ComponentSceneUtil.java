package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * Static forwarding helpers for game API calls.
 */
public class ComponentSceneUtil {
    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    public static boolean buyShopItem(Predicate predicate, int quantity) {
        return Shop.buy(predicate, quantity);
    }

    public static final InterfaceComponent getInterfaceComponent(int mask, int index) {
        return Interfaces.getComponent(mask, index);
    }

    public static final Object findMatchingObject(Predicate predicate, Object[] arg1) {
        return SessionApi.findFirstPredicate(predicate, arg1);
    }

    public static final Object randomElement(Object[] elements) {
        return PlayerApiFacade.randomElement(elements);
    }

    public static boolean isHouseOptionsOpen() {
        return SceneUtils.isHouseOptionsOpen();
    }

    public static final boolean openContextMenu(boolean arg0) {
        return BotWorldUtil.openContextMenu(arg0);
    }

    public static final Item[] getInventoryItems() {
        return ScriptApiFacade.getInventoryItems();
    }

    public static int getVarpValue(int varpIndex) {
        return GrandExchangeApi.getVarp(varpIndex);
    }

    public static Player getLocalPlayer() {
        return VarpEquipmentHelper.getLocalPlayer();
    }

    public static final boolean depositUntilCount(Predicate arg0, boolean arg1, int arg2) {
        return ProductionApi.depositItems(arg0, arg1, arg2);
    }

    public static final int randomIntInRange(int bound, int seed) {
        return DialogShopForwarder.getRandomMid(bound, seed);
    }

    public static final int getSkillLevel(Skill skill) {
        return Skills.getCurrentLevel(skill);
    }

    public static final MovementDebug getMovementDebug() {
        return Movement.getDebug();
    }

    public static final int getSceneBaseX() {
        return Scene.getBaseX();
    }

    public static final boolean depositAll(Predicate predicate) {
        return DepositApiFacade.depositAllItems(predicate);
    }

    public static InterfaceComponent getComponentByAddress(InterfaceAddress address) {
        return GameApi.lookupInterface(address);
    }

    public static boolean depositAllBank(Predicate predicate) {
        return Bank.depositAll(predicate);
    }

    public static final int getBankCapacity() {
        return Bank.getCapacity();
    }

    public static final boolean containsEquipment(int[] ids) {
        return Equipment.contains(ids);
    }

}
