package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchangeSetup;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.chatter.ClanChat;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClanMember;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.script.events.genie.ExpLampInterface;
import org.dalvaria.ui.Log;

/**
 * Static forwarding helpers for game API calls.
 */
public class TradeBankUtil {
    public static final int getCurrentWorld() {
        return ClientEventApi.getCurrentWorldId();
    }

    public static boolean isBankOpen() {
        return Bank.isOpen();
    }

    public static final boolean isAutoRetaliateOn() {
        return Combat.isAutoRetaliateOn();
    }

    public static final void drawShadowText(Graphics g, String text, int x, int y, Color color, Color shadowColor, int arg6, int arg7, int arg8) {
        AWTUtil.drawShadowString(g, text, x, y, color, shadowColor, arg6, arg7, arg8);
    }

    public static final InterfaceComponent getFirstComponent(int mask, Predicate predicate) {
        return Interfaces.getFirst(mask, predicate);
    }

    public static final boolean setGrandExchangeItem(int itemId) {
        return GrandExchangeSetup.setItem(itemId);
    }

    public static final EventDispatcher getEventDispatcher() {
        return SessionApi.getEventSource();
    }

    public static final InterfaceComponent getInterfaceComponent(int mask, int index) {
        return Interfaces.getComponent(mask, index);
    }

    public static final void logSevere(String msg, Object detail) {
        Log.severe(msg, detail);
    }

    public static final Item[] getMyTradeItems() {
        return Trade.getMyItems();
    }

    public static final int getVarpValue(int varpIndex) {
        return Varps.get(varpIndex);
    }

    public static final RSItemDefinition getItemDefinition(String arg0, Predicate arg1) {
        return Definitions.getItem(arg0, arg1);
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static Item[] getTheirTradeItems() {
        return Trade.getTheirItems();
    }

    public static final SceneObject[] getSceneObjectsInArea(int arg0, int arg1, int arg2) {
        return TravelApi.getSceneObjectsAt(arg0, arg1, arg2);
    }

    public static final ExpLampInterface[] getExpLampInterfaces() {
        return BankApiFacade.getNonCombatSkills();
    }

    public static final int randomIntInRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static final boolean isBankClosed() {
        return QueryApi.isBankClosed();
    }

    public static final InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static RSClanMember[] getClanMembers(Predicate filter) {
        return ClanChat.getMembers(filter);
    }

    public static final InterfaceComponent getComponentWithPath(int arg0, int arg1, int[] arg2) {
        return Interfaces.getComponent(arg0, arg1, arg2);
    }

    public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return ExchangeOfferApi.getOffers();
    }

    public static boolean isGnomeGliderOpen() {
        return GameQueries.isGnomeGliderOpen();
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getComponentByAddress(InterfaceAddress address) {
        return WorldGateway.getInterfaceByAddress(address);
    }

}
