/*
 * Forwarding methods over ranges, the local player, fairy ring destinations, tile shapes, chat
 * message types, pickables, item tables, hint arrows, login state, path execution, projectiles,
 * house options, shadowed text and timed waits. Each method makes one static call with its
 * arguments in order, and the class keeps no fields. Two methods return a Player through different
 * classes, and two others make the same Game.getClient call.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.HouseOptions;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.event.types.ChatMessageType;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemTable;

public class SceneHelper {


    /**
     * Builds the range through ChatSender.createRange, passing i then i2.
     */
    public static Range getRange(int i, int i2) {
        return ChatSender.createRange(i, i2);
    }

    public static final Player getLocalPlayerHandle() {
        return ScriptApi.getPlayerInstance();
    }

    public static FairyRing.Destination[] getFairyRingDestinations() {
        return GameQueries.getFairyRingDestinations();
    }

    public static final Polygon getTilePolygon(Positionable positionable) {
        return WorldInterfaceApi.getTileShape(positionable);
    }

    public static final ChatMessageType[] getChatMessageTypes() {
        return SceneApi.getChatMessageTypes();
    }

    public static final Pickable[] getPickables(Predicate predicate) {
        return InteractionApi.getPickables(predicate);
    }

    public static final RSItemTable getItemTableAt(int i) {
        return WorldUtils.getItemTable(i);
    }

    /**
     * Despite the name, this makes the same Game.getClient call as getActiveClientHandle, and
     * nothing hint-specific happens here.
     */
    public static RSClient getClientForHint() {
        return Game.getClient();
    }

    public static HintArrow.Type getHintArrowType() {
        return HintArrow.getType();
    }

    public static RSClient getActiveClientHandle() {
        return Game.getClient();
    }

    public static boolean isLoggedIn() {
        return Game.isLoggedIn();
    }

    public static Player getLocalPlayerNow() {
        return Players.getLocal();
    }

    /**
     * Returns the Supplier itself, not its value, so callers must call get on it.
     */
    public static final Supplier getPathExecutorSupplier() {
        return PathExecutor.getPathExecutorSupplier();
    }

    public static final Projectile[] getLoadedProjectiles(Predicate predicate) {
        return Projectiles.getLoaded(predicate);
    }

    public static final boolean isHouseOptionsOpen() {
        return HouseOptions.isOpen();
    }

    /**
     * The nine arguments reach AWTUtil.drawShadowString in the same order, so the string, i and
     * i2, both colors and i3 to i5 all keep their places.
     */
    public static final void drawShadowText(Graphics graphics, String str, int i, int i2, Color color, Color color2, int i3, int i4, int i5) {
        AWTUtil.drawShadowString(graphics, str, i, i2, color, color2, i3, i4, i5);
    }

    /**
     * Returns the boolean from Time.sleepUntil with j passed through, while
     * WorldHelper.sleepUntilWithTimeout uses the overload that also takes an int.
     */
    public static final boolean sleepUntilTimeout(BooleanSupplier booleanSupplier, long j) {
        return Time.sleepUntil(booleanSupplier, j);
    }
}
