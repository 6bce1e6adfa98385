/*
 * Shared Swing resources and helpers. Two fonts and a logo icon are loaded once during static
 * initialization, and the utilities scale images, build icon pairs from an image stream and pin a
 * component's size. Fonts come from classpath resources through loadFont, which returns null
 * instead of throwing when the data cannot be read or parsed, so treeFont, labelFont and
 * loadDefaultFont callers can receive null. Resource names are produced at run time by the
 * decodeString helpers of other classes.
 */
package org.dalvaria.ui.commons;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.resources.text.TextCatalog;
import org.dalvaria.script.tree.TreeNode;

public final class SwingResources {
    public static final String spacer = "";
    public static final String blank = "";
    public static final String separator = "";
    public static final String placeholder = "";
    public static final String gap = "";
    public static final String filler = "";
    public static final String margin = "";

    public static final Font treeFont;
    /**
     * Static field initializers and static blocks run in textual order, so labelFont is loaded
     * before the static block assigns treeFont and logoIcon.
     */
    public static final Font labelFont = loadFont(TextCatalog.decodeString(""), 12.0F);

    public static final String titleText = "";
    public static final String subtitle = "";
    public static final String footer = "";
    public static final String caption = "";
    public static final ImageIcon logoIcon;
    public static final String hint = "";

    static {
        treeFont = loadFont(TreeNode.decodeString(""), 12.0F);
        // The logo is located through the class loader, so its name is resolved from the classpath
        // root. loadFont instead uses Class.getResourceAsStream, which resolves names without a
        // leading slash relative to this class's package.
        logoIcon = new ImageIcon(SwingResources.class.getClassLoader().getResource(TextCatalog.decodeString("")));
    }

    public static Font loadFont(String name, float size) {
        // Try-with-resources closes the stream on both the success path and the failure path.
        try (InputStream stream = SwingResources.class.getResourceAsStream(name)) {
            int spare = 0 >> 4 ^ 0xa63bd81 ^ 0xa63bd80;
            // Font.createFont returns a 1-point plain font, so deriveFont below must apply both
            // the style and the requested size.
            Font font = Font.createFont(((511024623 >>> 2 & 0x49dd530) >>> 3 |
                    0x2e5a5d) ^ 0xb09a1 ^ 0xb4f35e, stream);
            int spare1 = (0 << 3 | 0x23508611) ^ 0x23508610;
            return font.deriveFont((802689321 >>> 3 << 1 ^ 0x5f77d11) << 3 <<
                    2 ^ 0xc02f2b60, size);
        } catch (FontFormatException | IOException e) {
            // The error is printed and swallowed, and the caller receives null rather than an
            // exception.
            e.printStackTrace();
            return null;
        }
    }

    public static Font loadDefaultFont(float size) {
        return loadFont(TreeNode.decodeString(""), size);
    }

    /**
     * The new width and height are the source dimensions times factor, truncated by the int cast.
     * For example, a 200x100 image with factor 0.5 becomes 100x50. A result of zero in either
     * dimension makes the BufferedImage constructor throw IllegalArgumentException.
     */
    public static Image scale(Image image, double factor) {
        int width = (int) (image.getWidth(null) * factor);
        int height = (int) (image.getHeight(null) * factor);

        int spare1 = ((0 | 0x799454) << 3 >>> 1 |
                0x18d0e5b) ^ 0x1ef5f5a;
        BufferedImage target =
                new BufferedImage(width, height, (1 ^ 0) >> 3 ^
                        0x39db1c64 ^ 0x39db1c66);

        Graphics2D graphics = target.createGraphics();
        // Bilinear interpolation smooths the resize, and drawImage with an explicit width and
        // height stretches the whole source into the target.
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        int spare2 = (0 >>> 1 | 0x1d21c46a) ^ 0x1d21c46b;
        int spare3 = 0 >>> 3 ^ 0x1586f22b ^ 0x93e82e ^ 0x15151a04;

        graphics.drawImage(image, 1696626046 >> 4 >>> 3 &
                0x8bf242 ^ 0x8a4042, (1878508225 >>> 4 ^ 0x6ded170) >>> 2 <<
                4 ^ 0x86b570, width, height, null);
        // Disposing releases the graphics context, and the returned BufferedImage keeps the drawn
        // pixels.
        graphics.dispose();
        return target;
    }

    /**
     * On success, one slot holds the plain scaled image and another holds a copy redrawn with the
     * given alpha. With alpha 0.5, for example, that copy is half transparent. A null stream or a
     * read failure returns a new array with no icons set, so callers must check each entry.
     */
    public static ImageIcon[] loadIcons(InputStream source,
                                        int width, int height, float alpha) {
        if (source == null) {
            int spare = (0 << 2 | 0x6dacdb62) ^ 0x6dacdb63;
            ImageIcon[] icons = new ImageIcon[(0x2daeea82 ^ 0x5029b2a |
                    0xec952d0) >>> 2 ^ 0xbbb5cfe];
            int spare1 = ((0 & 0x44f91387) << 3 ^ 0x2bd88ead |
                    0x210ac5d4) ^ 0x2bdacffc;
            return icons;
        }
        try {
            BufferedImage original;
            // getScaledInstance produces a scaled Image, and its third argument selects the
            // scaling hint.
            Image scaledInstance =
                    (original = ImageIO.read(source)).getScaledInstance(width,
                            height, (0 << 4 ^ 0x10a1abb5) << 1 ^
                                    0x16955046 ^ 0x37d6072d);

            ImageIcon icon = new ImageIcon(scaledInstance);
            int spare = (0 << 4 | 0x3c129b0f) ^ 0x1d9acdcb ^ 0x218856c5;
            BufferedImage target;
            Graphics2D graphics = (target =
                    new BufferedImage(width, height,
                            1 ^ 0 ^ 0 ^ 3)).createGraphics();

            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            int spare1 = ((0 ^ 0xaab4905) << 4 | 0xea691d6) >> 4 >>
                    3 ^ 0xff5d6d22;

            // AlphaComposite scales the alpha of every drawn pixel by the given value.
            // AlphaComposite.getInstance throws IllegalArgumentException if the value is outside
            // 0.0 to 1.0.
            graphics.setComposite(AlphaComposite.getInstance(0 >>>
                    1 << 3 >>> 2 >>> 3 ^ 3, alpha));
            int spare2 = (0 ^ 0x34d7a061) << 4 >>> 2 << 3 << 1 ^
                    0x35e81841;
            int spare3 = 0 >> 2 << 4 ^ 0x5d65a432 ^ 0x5d65a433;

            // The scaled image is drawn without a size argument into a target that has the same
            // width and height.
            graphics.drawImage(scaledInstance,
                    (0x8c1eaca & 0xab49ed) >> 2 ^ 0xe134f ^ 0x2e417d,
                    (0x3fb94154 ^ 0x2d81c4c0 | 0xed05fe8 | 0x1899fa94)
                            ^ 0x1ef9fffc, null);

            graphics.dispose();
            int spare4 = (0 >>> 1 ^ 0x167088bc) << 1 >>> 4 ^ 0x2ce1116;
            ImageIcon[] icons = new ImageIcon[(0 | 0x72782b13 |
                    0x13222308) << 1 << 4 ^ 0x6f456362];
            int spare5 = (0 & 0x7dc3c139) >> 1 ^ 1;
            int spare6 = (0 >> 2 & 0x2cc0340d) >> 4 ^ 1;
            icons[563779525 >> 2 >>> 3 ^ 0x10cd4be] = icon;
            icons[(0 >>> 3 ^ 0x3575be37 | 0x2e0d0a36) ^ 0x3f7dbe36] =
                    new ImageIcon(target);

            return icons;
        } catch (IOException e) {
            e.printStackTrace();
            int spare = (0 | 0x74254de6) >> 1 >> 3 ^ 0x74254df;
            ImageIcon[] icons = new ImageIcon[
                    (0x5df86f31 ^ 0x182a1fe5) >>> 1 >>> 1 >>> 4 ^ 0x11749c3];
            int spare1 = ((0 ^ 0x26178e49) >>> 2 & 0x55fc6ad) >>> 3 ^
                    0x20b851;
            return icons;
        }
    }

    /**
     * With minimum, maximum and preferred all set to one Dimension, layout managers that honour
     * these hints keep the component at exactly width by height. setSize applies the size
     * immediately, before any layout pass.
     */
    public static void setStrictSize(Component component, int width, int height) {
        Dimension strict = new Dimension(width, height);
        component.setMaximumSize(strict);
        component.setMinimumSize(strict);
        component.setSize(strict);
        component.setPreferredSize(strict);
    }
}
