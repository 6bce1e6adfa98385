package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.chatter.IgnoredPlayers;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSIgnoredPlayer;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class GameApiFacade {

    /** @return ComponentApi2.getBankCount() */
    public static int getMenuState() {
        return ComponentApi2.getBankCount();
    }

    /** @return ComponentSceneUtil.getBankCapacity() */

    public static final int getSceneState() {
        return ComponentSceneUtil.getBankCapacity();
    }

    /** @return WorldApiFacade.lookupComponent(address) */
    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        // WorldApiFacade.lookupComponent passes straight to Interfaces.lookup, so this ends in the
        // same call as WorldApiFacade.lookupInterface. findComponent below goes through
        // InterfaceApi instead.
        return WorldApiFacade.lookupComponent(address);
    }

    /** @return ComponentUtils.equipmentContains(indices) */
    public static final boolean hasIndices(int[] indices) {
        return ComponentUtils.equipmentContains(indices);
    }

    /** @return QueryApi.getEquipmentSlots() */
    public static EquipmentSlot[] getEquipmentSlots() {
        return QueryApi.getEquipmentSlots();
    }

    /** @return DepositApiFacade.getClientRef() */
    public static RSClient getClient() {
        return DepositApiFacade.getClientRef();
    }

    /** @return DialogApi.getClientHolder() */
    public static RSClient getActiveClient() {
        return DialogApi.getClientHolder();
    }

    /** @return SceneApiFacade2.getVarpValue(varp) */
    public static final int getVarpValue(int varp) {
        return SceneApiFacade2.getVarpValue(varp);
    }

    /** @return InterfaceApi.lookupInterface(address) */
    public static InterfaceComponent findComponent(InterfaceAddress address) {
        return InterfaceApi.lookupInterface(address);
    }

    /** @return Interfaces.getComponent(groupId, childId) */
    public static final InterfaceComponent getComponent(int groupId, int childId) {
        return Interfaces.getComponent(groupId, childId);
    }

    /** @return IgnoredPlayers.getAll(predicate) */
    public static RSIgnoredPlayer[] getIgnoredPlayers(Predicate predicate) {
        // Predicate is a raw type, so any predicate compiles here. One written for a different
        // element type only fails when it is tested, with a ClassCastException.
        return IgnoredPlayers.getAll(predicate);
    }

    /** @return Players.getLocal() */
    public static Player getLocalPlayer() {
        // Calls Players.getLocal directly. No other helper class sits in between.
        return Players.getLocal();
    }

    /** @return ContextMenu.getShiftClickActions() */
    public static boolean[] getShiftClickActions() {
        return ContextMenu.getShiftClickActions();
    }
}
