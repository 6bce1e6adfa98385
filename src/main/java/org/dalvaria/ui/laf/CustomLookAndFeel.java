/*
 * Installs ClientSkin as the skin of a Substance look and feel.
 */
package org.dalvaria.ui.laf;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;

public final class CustomLookAndFeel extends SubstanceLookAndFeel {

    public CustomLookAndFeel() {
        super(new ClientSkin());
    }

}
