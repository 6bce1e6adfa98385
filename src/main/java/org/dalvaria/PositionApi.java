package org.dalvaria;

import java.util.Collection;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwarding methods with no state of their own. getPlayerSelf and getLocalPlayerRef both
 * return a Player, but each reaches it through a different route.
 */
public class PositionApi {
    public static EventDispatcher getPrimaryEventDispatcher() {
        return SceneApi.getEventDispatcherSource();
    }

    public static EventDispatcher getSecondaryEventDispatcher() {
        return ClientEventApi.getEventDispatcher();
    }

    /**
     * Predicate is raw over Object[], so it must accept whatever the array holds, or a
     * ClassCastException results at run time.
     */
    public static Object getFirstMatchingObject(Predicate predicate, Object[] objects) {
        return DialogUtils.firstMatch(predicate, objects);
    }

    public static int getVarpValue(int varp) {
        return ComponentHelper.getVarp(varp);
    }

    public static int getInventoryCount(boolean flag, int[] ids) {
        return SceneApi.countInventoryIds(flag, ids);
    }

    public static final boolean waitTimed(BooleanSupplier supplier, long timeout) {
        return InventoryBridge.sleepUntilCondition(supplier, timeout);
    }

    public static EventDispatcher getEventDispatcherSource() {
        return InterfaceUtils.getEventBus();
    }

    public static final int getBitShift(int bit) {
        return TradeBankUtil.getVarpValue(bit);
    }

    public static final boolean depositAllExcept(Predicate predicate) {
        return ConditionHelper.depositAllExcept(predicate);
    }

    public static final boolean bankContains(Predicate predicate) {
        return BotWorldUtil.bankContains(predicate);
    }

    public static boolean isBankOpen() {
        return ShopApiFacade.isBankOpen();
    }

    public static final InterfaceComponent getChildComponent(int interfaceId, int componentId) {
        return SceneApi.getInterfaceComponent(interfaceId, componentId);
    }

    public static final boolean isFairyRingAvailable(FairyRing.Destination destination) {
        return SceneGateway.enterFairyRingCode(destination);
    }

    public static final boolean waitWhile(BooleanSupplier supplier, long timeout) {
        return SceneApi.sleepUntilTrue(supplier, timeout);
    }

    /**
     * Both bounds are passed on unchanged, and min <= max is not checked here.
     */
    public static final void sleep(int min, int max) {
        BankApiFacade.sleepFor(min, max);
    }

    public static boolean confirmFairyRing() {
        return TravelApi.confirmFairyRing();
    }

    public static UiPanel getUiManager() {
        return WorldUtils.getViewRef();
    }

    public static final RSGrandExchangeOffer.Type getOfferTypeByName(String name) {
        return ProjectionApi.parseOfferType(name);
    }

    public static final EventDispatcher getClientEventDispatcher() {
        return MiscApiUtil.getEventDispatcher();
    }

    public static final boolean setWalkFlagWithConfirm(Positionable positionable) {
        return PlayerInventoryApi.setWalkFlagConfirm(positionable);
    }

    /**
     * The Collection is raw, and the element comes back as Object, so the caller casts it.
     */
    public static final Object getFirstElement(Collection collection) {
        return TradeGateway.pickRandomElement(collection);
    }

    public static final Player getPlayerSelf() {
        return ShopClanApi.getLocalPlayer();
    }

    public static final Player getLocalPlayerRef() {
        return Players.getLocal();
    }

    public static final SceneObject[] getObjectsAt(Position position) {
        return SceneObjects.getAt(position);
    }

    /**
     * This takes a single flag value, not coordinates. Compare MovementApi.isCollisionFlagSet,
     * which takes two ints.
     */
    public static boolean isCollisionBlocked(int flags) {
        return CollisionFlags.isBlocked(flags);
    }
}
