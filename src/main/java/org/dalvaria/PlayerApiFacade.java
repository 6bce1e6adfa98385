package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;

public class PlayerApiFacade {
    public static final InterfaceComponent getComponentWithItems(int parent, int child, int[] ids) {
        return GeneralApi.getChildComponent(parent, child, ids);
    }

    public static final void forEachMatching(Predicate predicate, Consumer consumer) {
        InterfaceUtils.acceptInventory(predicate, consumer);
    }

    public static final int getSkillLevel(int value) {
        return ShopApi.getSkillLevel(value);
    }

    public static RSBefriendedPlayer findBefriendedPlayer(Predicate predicate) {
        return BankApiFacade.getFirstBefriended(predicate);
    }

    public static final boolean sendChat(String first, String second) {
        return SceneGateway.sendChat(first, second);
    }

    public static final String buildDisplayString(int first, int second, int third, int fourth) {
        return SceneApi.getActionVerbose(first, second, third, fourth);
    }

    public static Object randomElement(Object[] values) {
        return ConditionHelper.randomElement(values);
    }

    public static final boolean bankContains(String[] names) {
        return InterfaceApiFacade.bankContains(names);
    }

    public static boolean isBankOpen() {
        return SessionApi.isBankOpen();
    }

    public static Item[] getItemsMatching(Predicate predicate) {
        return ClientEventApi.getInventoryMatching(predicate);
    }

    public static Object firstMatching(Predicate pred, Object[] values) {
        return BankApiFacade.getFirstMatch(pred, values);
    }

    public static boolean depositAll(int[] ids) {
        return InventoryHelper.depositAllItems(ids);
    }

    public static final boolean waitUntilTrue(BooleanSupplier booleanSupplier, long timeout) {
        return ConditionHelper.sleepUntil(booleanSupplier, timeout);
    }

    public static void sleep(int millis) {
        WorldApi.sleep(millis);
    }

    public static final void typeText(String text) {
        ShopApi.typeText(text);
    }

    public static void pressEnter() {
        SceneApi.pressEnterKey();
    }

    public static int randomInt(int base, int scale) {
        return DepositApi.randomInt(base, scale);
    }

    public static int getVarpBit(int id) {
        return TradeGateway.getVarpBit(id);
    }

    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

}
