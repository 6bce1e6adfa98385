package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.HouseOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwards to the game API.
 */
public class SceneUtils {

    /**
     * Despite the name, this draws with one fill colour and one border colour.
     */
    public static void drawGradientRect(Graphics g, int x, int y, int width, int height, Color fill, Color border) {
        AWTUtil.drawBorderedRectangle(g, x, y, width, height, fill, border);
    }

    public static InterfaceComponent getFirstComponent(int group, Predicate filter) {
        return Interfaces.getFirst(group, filter);
    }

    public static UiPanel getView() {
        return DalvaRia.getView();
    }

    public static boolean isHouseOptionsOpen() {
        return HouseOptions.isOpen();
    }

    /**
     * Any state other than STATE_LOGIN_SCREEN, including loading or logged in, gives false.
     */
    public static boolean isLoginScreenOpen() {
        return Game.getState() == Game.STATE_LOGIN_SCREEN;
    }

    public static void logAtLevel(Level level, String source, Object message) {
        Log.log(level, source, message);
    }

    public static boolean waitForCondition(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }
}
