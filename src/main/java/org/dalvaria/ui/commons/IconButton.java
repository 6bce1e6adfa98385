/*
 * A button that displays only the icon it is given. The constructor turns off border painting and
 * content-area filling, sets an empty border and configures rollover.
 */
package org.dalvaria.ui.commons;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.dalvaria.markup.Token;

/**
 * A flat button that shows only its icon, without border or filled content area.
 */
public final class IconButton extends JButton {
    @Override
    public String getUIClassID() {
        // The UI class ID is produced at run time by Token.decodeString. Swing uses this ID to
        // choose the look-and-feel delegate that paints the button.
        return Token.decodeString("");
    }

    public IconButton(ImageIcon icon) {
        super(icon);
        setBorderPainted((250441861 >>> 4 >> 3 >>> 4 >> 2 ^
                0x776b) != 0);

        setContentAreaFilled((250441861 >>> 4 >> 3 >>> 4 >> 2 ^
                0x776b) != 0);

        setBorder(BorderFactory.createEmptyBorder());

        setRolloverEnabled(((0 >>> 3 | 0x33c39f48 | 0x21f47181 |
                0x109f02dc) ^ 0x33ffffdc) != 0);
    }
}
