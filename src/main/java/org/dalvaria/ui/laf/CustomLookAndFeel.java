package org.dalvaria.ui.laf;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;

public final class CustomLookAndFeel extends SubstanceLookAndFeel {

    private int state;

    public CustomLookAndFeel() {
        super(new ClientSkin());
    }

}
