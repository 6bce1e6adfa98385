package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.movement.path.HpaPath;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.providers.RSClient;

public class MovementVarpApi {
    public static final int readSetting(int slot) {
        return GeneralApi.getVarpBit(slot);
    }

    public static final int getVarpState(int slot) {
        return Varps.get(slot);
    }

    public static final boolean initiateEnterInput(int slot) {
        return DialogApi.initiateEnterInput(slot);
    }

    public static final int getVarpRaw(int slot) {
        return Varps.get(slot);
    }

    public static final RSClient getRsClient() {
        return WorldUtils.getRsClientHandle();
    }

    public static final boolean mapOrElse(Supplier supplier, ToBooleanFunction fn) {
        return InventoryBridge.mapOrElseBool(supplier, fn);
    }

    public static final int getSkillLevel(Skill skill) {
        return GameApiFacade.getSkillLevel(skill);
    }

    public static final boolean waitUntilWithin(BooleanSupplier supplier, long timeout, long poll) {
        return SceneApiFacade.sleepUntilForDuration(supplier, timeout, poll);
    }

    public static final Pickable getPickableAt(int x, int y, int id) {
        return TabApiFacade.getFirstPickableAt(x, y, id);
    }

    public static void writeSetting(int slot, int value) {
        InterfaceApiFacade.sleepRange(slot, value);
    }

    public static Item[] getItemsMatching(Predicate filter) {
        return AccountBridge.getInventoryItemsMatching(filter);
    }

    public static final Area getAreaBetween(Position min, Position max) {
        return GameApiFacade.createArea(min, max);
    }

    public static boolean checkCollision(int x, int y) {
        return AccountBridge.isCollisionFree(x, y);
    }

    public static final HpaPath findPath(Position start, Position end) {
        return SceneApi.buildPath(start, end);
    }

    public static RSClient getGameClient() {
        return WorldHelper.getGameClientInstance();
    }

    public static boolean waitForTimeout(BooleanSupplier condition, long timeout) {
        return MenuApiFacade.sleepUntil(condition, timeout);
    }

    public static Player getPlayerOrNull() {
        return ScriptApiFacade.getLocalPlayerInfo();
    }

    public static Area getAreaAround(Position center) {
        return TradeInteractionHelper.getAreaAround(center);
    }

    public static boolean containsIgnoreCase(String[] values, String value) {
        return ArrayUtils.containsExactInsensitive(values, value);
    }

    public static Predicate getDefaultFilter() {
        return ClientEventApi.getAcceptAll();
    }

    public static void paintRectangle(Graphics graphics, int x, int y, int width, int height, Color color1, Color color2) {
        WidgetTabForwarder.drawGradientBar(graphics, x, y, width, height, color1, color2);
    }

    public static Point getTileScreenPoint(Position position, boolean clip) {
        return DepositApiFacade.toMinimap(position, clip);
    }
}
