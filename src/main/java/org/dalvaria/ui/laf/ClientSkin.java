/*
 * Builds a Substance look-and-feel skin entirely in its constructor. It loads a set of color
 * schemes, picks single schemes from it by decoded names, and gathers them into one bundle that
 * maps component states and association kinds to schemes. It binds that bundle to the NONE
 * decoration area and then sets the inherited shaper, fill, decoration, highlight and border
 * painters. getDisplayName returns the EMPTY constant.
 */
package org.dalvaria.ui.laf;

import org.shared.strings.SchemeNameDecoder;
import org.pushingpixels.substance.api.ColorSchemeAssociationKind;
import org.pushingpixels.substance.api.ColorSchemeSingleColorQuery;
import org.pushingpixels.substance.api.ComponentState;
import org.pushingpixels.substance.api.DecorationAreaType;
import org.pushingpixels.substance.api.SubstanceColorScheme;
import org.pushingpixels.substance.api.SubstanceColorSchemeBundle;
import org.pushingpixels.substance.api.SubstanceSkin;
import org.pushingpixels.substance.api.painter.border.ClassicBorderPainter;
import org.pushingpixels.substance.api.painter.border.CompositeBorderPainter;
import org.pushingpixels.substance.api.painter.border.DelegateBorderPainter;
import org.pushingpixels.substance.api.painter.decoration.FlatDecorationPainter;
import org.pushingpixels.substance.api.painter.fill.FractionBasedFillPainter;
import org.pushingpixels.substance.api.painter.highlight.FractionBasedHighlightPainter;
import org.pushingpixels.substance.api.shaper.ClassicButtonShaper;
import org.dalvaria.api_services.LoginService;

/**
 * Declares no fields of its own; everything it configures goes into inherited SubstanceSkin fields
 * and registries during construction.
 */
public final class ClientSkin extends SubstanceSkin {

    public static final String EMPTY = "";

    @Override
    public String getDisplayName() {
        return EMPTY;
    }

    public ClientSkin() {
        ColorSchemes schemes = SubstanceSkin.getColorSchemes(SchemeNameDecoder.decode(""));
        SubstanceColorScheme focusRing = schemes.get(LoginService.decode(""));
        SubstanceColorScheme highlight = schemes.get(SchemeNameDecoder.decode(""));
        SubstanceColorScheme highlightBorder = schemes.get(LoginService.decode(""));
        SubstanceColorScheme border = schemes.get(SchemeNameDecoder.decode(""));
        SubstanceColorScheme widget = schemes.get(LoginService.decode(""));

        // Under Substance's bundle constructor, border serves as both the active and the enabled
        // default, and highlightBorder as the disabled default; the registrations below override
        // these for specific states.
        SubstanceColorSchemeBundle bundle = new SubstanceColorSchemeBundle(border, border, highlightBorder);

        SubstanceColorScheme enabledColor = schemes.get(SchemeNameDecoder.decode(""));
        // Highlight opacity rises with interaction: hovering an unselected item paints
        // enabledColor at 0.75, selection at 0.9, and hovering a selected or armed item at full
        // 1.0.
        bundle.registerHighlightColorScheme(enabledColor, 0.75f, ComponentState.ROLLOVER_UNSELECTED);
        bundle.registerHighlightColorScheme(enabledColor, 0.9f, ComponentState.SELECTED);
        bundle.registerHighlightColorScheme(enabledColor, 1.0f, ComponentState.ROLLOVER_SELECTED);
        bundle.registerHighlightColorScheme(enabledColor, 1.0f, ComponentState.ARMED, ComponentState.ROLLOVER_ARMED);

        // Only hovered states get the enabledColor border, and only selected states get its fill.
        bundle.registerColorScheme(enabledColor, ColorSchemeAssociationKind.BORDER, ComponentState.ROLLOVER_ARMED,
                ComponentState.ROLLOVER_SELECTED, ComponentState.ROLLOVER_UNSELECTED);
        bundle.registerColorScheme(enabledColor, ColorSchemeAssociationKind.FILL, ComponentState.SELECTED,
                ComponentState.ROLLOVER_SELECTED);


        SubstanceColorScheme controlScheme = schemes.get(LoginService.decode(""));
        SubstanceColorScheme separatorScheme = schemes.get(SchemeNameDecoder.decode(""));

        // getActiveStates covers every active state, so all of them share one highlight border
        // scheme.
        bundle.registerColorScheme(enabledColor, ColorSchemeAssociationKind.HIGHLIGHT_BORDER,
                ComponentState.getActiveStates());
        bundle.registerColorScheme(controlScheme, ColorSchemeAssociationKind.BORDER);
        bundle.registerColorScheme(separatorScheme, ColorSchemeAssociationKind.SEPARATOR);
        bundle.registerColorScheme(controlScheme, ColorSchemeAssociationKind.MARK);
        bundle.registerColorScheme(enabledColor, ColorSchemeAssociationKind.TEXT_HIGHLIGHT, ComponentState.SELECTED,
                ComponentState.ROLLOVER_SELECTED);
        bundle.registerColorScheme(enabledColor, ComponentState.ARMED, ComponentState.ROLLOVER_ARMED);

        // Both disabled states are painted at half opacity: unselected ones with highlightBorder,
        // selected ones with focusRing.
        bundle.registerColorScheme(highlightBorder, 0.5f, ComponentState.DISABLED_UNSELECTED);
        bundle.registerColorScheme(focusRing, 0.5f, ComponentState.DISABLED_SELECTED);
        // Hovered-selected and plain selected components get different schemes: enabledColor for
        // the first, highlight for the second.
        bundle.registerColorScheme(enabledColor, ComponentState.ROLLOVER_SELECTED);
        bundle.registerColorScheme(highlight, ComponentState.SELECTED);
        SubstanceColorScheme tabScheme = schemes.get(LoginService.decode(""));
        // The tab scheme is tied only to hovered selected tabs.
        bundle.registerColorScheme(tabScheme, ColorSchemeAssociationKind.TAB,
                ComponentState.ROLLOVER_SELECTED);

        // The widget scheme is the background scheme for the NONE decoration area.
        registerDecorationAreaSchemeBundle(bundle, widget, DecorationAreaType.NONE);
        // The selected tab fade starts at 0.15 and ends at 0.25.
        setSelectedTabFadeStart(0.15);
        setSelectedTabFadeEnd(0.25);
        this.buttonShaper = new ClassicButtonShaper();
        // A null watermark means no watermark is painted.
        this.watermark = null;
        // Fill stops at 0, 0.5 and 1 map to LIGHT, MID and MID, so the top edge starts light and
        // shades to mid by the halfway point, and the lower half stays a flat mid color.
        this.fillPainter = new FractionBasedFillPainter(SchemeNameDecoder.decode(""), new float[]{0.0f, 0.5f, 1.0f},
                new ColorSchemeSingleColorQuery[]{ColorSchemeSingleColorQuery.LIGHT, ColorSchemeSingleColorQuery.MID,
                        ColorSchemeSingleColorQuery.MID});
        this.decorationPainter = new FlatDecorationPainter();
        // The highlight gradient goes from EXTRALIGHT at the top through LIGHT at the middle to
        // MID at the bottom, so it is lighter overall than the fill.
        this.highlightPainter = new FractionBasedHighlightPainter(LoginService.decode(""), new float[]{
                0.0f, 0.5f, 1.0f}, new ColorSchemeSingleColorQuery[]{ColorSchemeSingleColorQuery.EXTRALIGHT,
                ColorSchemeSingleColorQuery.LIGHT, ColorSchemeSingleColorQuery.MID});
        // inner border uses translucent white ARGB colors over a lightly tinted scheme
        this.borderPainter = new CompositeBorderPainter(SchemeNameDecoder.decode(""), new ClassicBorderPainter(),
                new DelegateBorderPainter(LoginService.decode(""), new ClassicBorderPainter(),
                        0xC0FFFFFF, 0x90FFFFFF, 0x30FFFFFF, color -> color.tint(0.25)
                ));
        // Highlight borders use the plain classic painter, without the composite inner border used
        // for ordinary borders.
        this.highlightBorderPainter = new ClassicBorderPainter();
    }

}
