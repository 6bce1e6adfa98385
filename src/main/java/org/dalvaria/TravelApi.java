/*
 * Forwards travel, scene, dialog, trade, bank, skill, logging and client queries through public
 * static methods. Each method makes one call to the game library or its logging and returns the
 * result unchanged. It has no fields, so calls share no state and need no set order. Four client
 * getters here return Game.getClient(), and getBaseX and getSceneBaseX both return
 * Scene.getBaseX(), so each group gives the same result whichever member is called.
 */
package org.dalvaria;

import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.path.BresenhamPath;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.movement.transportation.GnomeGlider;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.ui.Log;

public class TravelApi {

    public static final InterfaceComponent getFirstInterfaceMatching(int arg0, Predicate<InterfaceComponent> arg1) {
        return Interfaces.getFirst(arg0,arg1);
    }

    /**
     * The same Game.getClient() call as getClientInstance, getClientHandle and getClientLink.
     * Whether it can return null is decided by Game.getClient.
     */
    public static RSClient getClientOrNull() {
        return Game.getClient();
    }

    /**
     * Reads Skills.getLevel. SceneApi.getSkillLevel and InteractionApi.getSkillLevel reach a level
     * through other classes.
     */
    public static final int getSkillRealLevel(Skill skill) {
        return Skills.getLevel(skill);
    }

    public static final boolean isGnomeGliderOpen() {
        return GnomeGlider.isInterfaceOpen();
    }

    public static final InterfaceComponent getComponentByIndices(int arg0, int arg1) {
        return Interfaces.getComponent(arg0,arg1);
    }

    public static void logFine(Object object) {
        Log.fine(object);
    }

    public static SceneObject[] getSceneObjectsAt(int x, int y, int plane) {
        return SceneObjects.getAt(x, y, plane);
    }

    /**
     * The Supplier is raw, so its value type is not checked at compile time. It goes to
     * StopWatch.fixed together with the Duration.
     */
    public static final StopWatch createFixedStopWatch(Supplier supplier, Duration duration) {
        return StopWatch.fixed(supplier,duration);
    }

    public static Bank.Tab getOpenBankTab() {
        return Bank.getOpenTab();
    }

    /**
     * Same Scene.getBaseX call as getSceneBaseX below; getBaseY reads the other axis.
     * SceneApi.getSceneBaseX goes through SceneApiFacade instead.
     */
    public static final int getBaseX() {
        return Scene.getBaseX();
    }

    /**
     * Builds the path from arg0 to arg1 with BresenhamPath.build, keeping that order.
     */
    public static final BresenhamPath buildBresenhamPath(Positionable arg0, Positionable arg1) {
        return BresenhamPath.build(arg0,arg1);
    }

    /**
     * The boolean is passed unread to Trade.isOpen, which decides what it selects.
     */
    public static final boolean isTradeOpen(boolean arg0) {
        return Trade.isOpen(arg0);
    }

    public static InterfaceComponent lookupInterfaceByAddress(InterfaceAddress arg0) {
        return Interfaces.lookup(arg0);
    }

    public static boolean confirmFairyRing() {
        return FairyRing.confirm();
    }

    public static final RSItemTable getItemTable(int arg0) {
        return ItemTables.lookup(arg0);
    }

    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    public static boolean isLoggedIn() {
        return Game.isLoggedIn();
    }

    /**
     * Passes the throwable to onException of the services class in the networking package; this
     * method itself does not rethrow it.
     */
    public static final void reportException(Throwable arg0) {
        AcuityServices.onException(arg0);
    }

    public static final boolean processContinue() {
        return Dialog.processContinue();
    }

    public static final RSClient getClientHandle() {
        return Game.getClient();
    }

    public static final boolean isDestinationSet() {
        return Movement.isDestinationSet();
    }

    public static int getSceneBaseX() {
        return Scene.getBaseX();
    }

    public static final RSClient getClientLink() {
        return Game.getClient();
    }

    public static final int getBaseY() {
        return Scene.getBaseY();
    }

    /**
     * Same target as GameApi.getFloorLevel and SceneApi.getFloorLevel, namely Scene.getFloorLevel.
     */
    public static int getSceneFloorLevel() {
        return Scene.getFloorLevel();
    }
}
