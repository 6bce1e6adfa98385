/*
 * Builds a bordered panel with two left-aligned labels stacked top to bottom that describe the
 * varpbit of one ChildComponent. The first label shows its id and the second its start and end
 * bit, each filled into a decoded format string.
 */
package org.dalvaria.ui.interfaceinspector;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.dalvaria.loader.Hooks;
import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.api.input.Mouse;

public final class VarpbitInfoPanel extends JPanel
{
    public VarpbitInfoPanel(ChildComponent varpbit)
    {
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createEmptyBorder(0x8, 0x5, 0x8, 0x5)));
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        final Varpbit varpbitData = varpbit.getVarpbit();

        JLabel label = new JLabel(String.format(Mouse.decode(""), varpbitData.getId()));
        label.setBorder(new EmptyBorder(0x2, 0x0, 0x4, 0x0));
        label.setAlignmentX(Component.LEFT_ALIGNMENT);
        add(label);

        label = new JLabel(String.format(Hooks.decode(""), varpbit.getStartBit(), varpbit.getEndBit()));
        label.setAlignmentX(Component.LEFT_ALIGNMENT);
        add(label);
    }
}
