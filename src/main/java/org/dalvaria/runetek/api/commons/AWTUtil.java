package org.dalvaria.runetek.api.commons;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Drawing helpers for overlays on the game canvas.
 */
public final class AWTUtil {

    private AWTUtil() {
        throw new IllegalAccessError();
    }

    public static void drawBoldedString(Graphics g, String text, int x, int y) {
        drawBoldedString(g, text, x, y, Color.WHITE);
    }

    public static void drawBoldedString(Graphics g, String text, int x, int y, Color color) {
        drawBoldedString(g, text, x, y, color, 1, 1);
    }

    /**
     * Draws the text over a black outline, which is offset by up to offsetX and offsetY in each direction.
     */
    public static void drawBoldedString(Graphics g, String text, int x, int y, Color color, int offsetX, int offsetY) {
        g.setColor(Color.BLACK);
        for (int dx = -offsetX; dx <= offsetX; dx++) {
            for (int dy = -offsetY; dy <= offsetY; dy++) {
                g.drawString(text, x + dx, y + dy);
            }
        }
        g.setColor(color);
        g.drawString(text, x, y);
    }

    public static void drawBorderedRectangle(Graphics g, int x, int y, int width, int height, Color fill) {
        // The border defaults to a darker shade of the fill.
        drawBorderedRectangle(g, x, y, width, height, fill, fill.darker());
    }

    /**
     * drawRect covers width + 1 by height + 1 pixels, so the border reaches one pixel past the
     * fill on the right and bottom.
     */
    public static void drawBorderedRectangle(Graphics g, int x, int y, int width, int height, Color fill, Color border) {
        g.setColor(fill);
        g.fillRect(x, y, width, height);
        g.setColor(border);
        g.drawRect(x, y, width, height);
    }

    /**
     * Draws the text in the given font size over its shadow, which is offset by shadowX and shadowY.
     */
    public static void drawShadowString(Graphics g, String text, int x, int y, Color color, Color shadow,
                                        int shadowX, int shadowY, int fontSize) {
        g.setFont(g.getFont().deriveFont(Font.PLAIN, fontSize));
        g.setColor(shadow);
        g.drawString(text, x + shadowX, y + shadowY);
        g.setColor(color);
        g.drawString(text, x, y);
    }

    public static String decode(String s) {
        return s;
    }
}
