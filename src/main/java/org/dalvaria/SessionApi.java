package org.dalvaria;

import org.dalvaria.runetek.api.scene.Scene;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.event.types.LoginResponseEvent;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwarding methods with no state of their own. Some of them are the last hop for other
 * classes, so changing a target here spreads to those callers.
 */
public class SessionApi {
    public static final boolean isBankClosed() {
        return WorldAndSceneHelper.isBankClosed();
    }

    public static final void typeText(String text) {
        ChatSender.send(text);
    }

    public static final Pickable[] getPickablesWithin(int radius, Predicate predicate) {
        return CoreApiBridge.getLoadedPickables(radius, predicate);
    }

    public static int getSkillLevel(Skill skill) {
        return ClientEventApi.getSkillBoost(skill);
    }

    /**
     * This takes two hops, through MovementApi.getLocalPlayerPerson and then
     * GameApiFacade.getLocalPlayer. Players.getLocal is not used on this route.
     */
    public static Player getLocalPlayerNow() {
        return MovementApi.getLocalPlayerPerson();
    }

    public static final BankLocation getNearestBankTo(Predicate predicate, Positionable positionable) {
        return ConditionHelper.findBankLocation(predicate, positionable);
    }

    public static void printObject(Object object) {
        InteractionHelper.logFine(object);
    }

    public static final EventDispatcher getEventSource() {
        return Game.getEventDispatcher();
    }

    /**
     * Predicate is raw, so it must accept every element type in the array, or a ClassCastException
     * results at run time.
     */
    public static Object findFirstPredicate(Predicate predicate, Object[] objects) {
        return Predicates.firstMatching(predicate, objects);
    }

    public static final int getInventorySize() {
        return Inventory.getCount();
    }

    /**
     * values() gives a fresh array on every call, so modifying it cannot affect the enum.
     */
    public static final LoginResponseEvent.Response[] getLoginResponseValues() {
        return LoginResponseEvent.Response.values();
    }

    /**
     * Both bounds are passed on unchanged, and min <= max is not checked here.
     */
    public static final int randomBetween(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static final FairyRing.Destination getFairyRingByCode(String code) {
        return FairyRing.Destination.fromCode(code);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static boolean isBankOpen() {
        return Bank.isOpen();
    }

    public static final Player[] getLoadedPlayers() {
        return Players.getLoaded();
    }

    /**
     * ComponentApi.getChatOptionsArray forwards here, so both return the same
     * Dialog.getChatOptions result.
     */
    public static final InterfaceComponent[] getChatOptionComponents() {
        return Dialog.getChatOptions();
    }

    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }
}
