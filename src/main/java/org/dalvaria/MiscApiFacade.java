package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Login;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceComposite;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

public class MiscApiFacade {
    public static InterfaceComponent findInterface(int interfaceIndex, Predicate predicate) {
        return TravelApi.getFirstInterfaceMatching(interfaceIndex, predicate);
    }

    public static final Object findWithArgs(Predicate pred, final Object[] args) {
        return ClientFacade.findFirst(pred, args);
    }

    public static final void setHpaCache(AbstractHpaCache cache) {
        AbstractHpaCache.setInstance(cache);
    }

    public static boolean mapOrElseBool(Supplier supplier, ToBooleanFunction function) {
        return Functions.mapOrElse(supplier, function);
    }

    public static final double randomMid(double min, double max) {
        return Random.mid(min, max);
    }

    public static int getCollisionFlag(Position position) {
        return Scene.getCollisionFlag(position);
    }

    public static int collisionFlagOf(Position position) {
        return Scene.getCollisionFlag(position);
    }

    public static boolean isWalkableDirection(Direction direction, int flags, int otherFlags, boolean flag) {
        return CollisionFlags.checkWalkable(direction, flags, otherFlags, flag);
    }

    public static final boolean sleepWhileTrue(BooleanSupplier condition, BooleanSupplier resetCondition, long resetTimeout, long timeout) {
        return Time.sleepWhile(condition, resetCondition, resetTimeout, timeout);
    }

    public static void sleepFor(long millis) {
        Time.sleep(millis);
    }

    public static final Magic.Book[] getMagicBooks() {
        return Magic.Book.values();
    }

    public static final int getVarpBitValue(int varpbitId) {
        return Varps.getBitValue(varpbitId);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static final InterfaceComposite[] getInterfaceComposites() {
        return InterfaceComposite.values();
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }

    public static final int getLoginState() {
        return Login.getState();
    }

    public static int countBankItems(Predicate predicate) {
        return Bank.getCount(predicate);
    }

    public static final InterfaceComponent[] getInterfaces(Predicate predicate) {
        return Interfaces.get(predicate);
    }

    public static final boolean isWalkableAt(Positionable positionable) {
        return Movement.isWalkable(positionable);
    }

    public static RSGrandExchangeOffer getFirstGrandExchangeOffer(Predicate predicate) {
        return GrandExchange.getFirst(predicate);
    }

    public static final Tab[] getTabs() {
        return Tab.values();
    }

    public static final boolean depositMatching(Predicate predicate, boolean flag, int amount) {
        return DepositBox.deposit(predicate, flag, amount);
    }

    public static final boolean sleepUntilTrue(BooleanSupplier condition, BooleanSupplier resetCondition, long resetTimeout, long timeout) {
        return Time.sleepUntil(condition, resetCondition, resetTimeout, timeout);
    }

    public static final boolean isTradeOpen(boolean flag) {
        return Trade.isOpen(flag);
    }
}
