/*
 * Builds a fixed-size error screen: an icon, a larger title and a coloured message stacked in a
 * centred content panel. Every text and resource path comes from decodeString calls at build time,
 * and callers can change the message afterwards through getMessageLabel.
 */
package org.dalvaria.ui.about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.dalvaria.api_services.LocalFileStore;
import org.dalvaria.ui.session.FarmerState;

public class ErrorPanel extends JPanel {
    public ErrorPanel() {
        initComponents();
    }

    /**
     * Creates the labels before any layout step, because GroupLayout later refers to them by
     * reference.
     */
    private void initComponents() {
        contentPanel = new JPanel();
        iconLabel = new JLabel();
        titleLabel = new JLabel();
        messageLabel = new JLabel();

        //======== this ========
        setLayout(new BorderLayout());

        //======== contentPanel ========
        {
            // The minimum width matches the message row of the horizontal layout: 154 + 461 + 150
            // = 765.
            contentPanel.setMinimumSize(new Dimension(765, 503));
            // Transparent so the parent's background shows through the content panel.
            contentPanel.setOpaque(false);

            //---- iconLabel ----
            iconLabel.setIcon(new ImageIcon(getClass().getResource(FarmerState.decodeString(""))));

            //---- titleLabel ----
            titleLabel.setText(LocalFileStore.decodeString(""));
            // Six points larger than the label's default font, e.g. a 12pt default becomes 18pt.
            titleLabel.setFont(titleLabel.getFont().deriveFont(titleLabel.getFont().getSize() + 6f));

            //---- messageLabel ----
            messageLabel.setText(FarmerState.decodeString(""));
            // A fixed RGB colour, so the message stands apart from the default label text.
            messageLabel.setForeground(new Color(255, 79, 123));

            GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
            contentPanel.setLayout(contentPanelLayout);
            // Two rows share the width: title and icon are right-aligned with a stretchable gap of
            // at least 271 on the left and a fixed 249 on the right, while the message sits at 154
            // from the left with a stretchable gap of at least 150 after it.
            contentPanelLayout.setHorizontalGroup(
                    contentPanelLayout.createParallelGroup()
                            .addGroup(GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                                    .addContainerGap(271, Short.MAX_VALUE)
                                    .addGroup(contentPanelLayout.createParallelGroup()
                                            .addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(iconLabel))
                                    .addGap(249, 249, 249))
                            .addGroup(contentPanelLayout.createSequentialGroup()
                                    .addGap(154, 154, 154)
                                    .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, 461, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(150, Short.MAX_VALUE))
            );
            // Stacks icon, title and message top to bottom, with the 74 gap at the bottom able to
            // grow so extra height collects below the message.
            contentPanelLayout.setVerticalGroup(
                    contentPanelLayout.createParallelGroup()
                            .addGroup(contentPanelLayout.createSequentialGroup()
                                    .addGap(18, 18, 18)
                                    .addComponent(iconLabel)
                                    .addGap(18, 18, 18)
                                    .addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(74, Short.MAX_VALUE))
            );
        }
        // The decoded string is the BorderLayout constraint that places the content panel in this
        // panel.
        add(contentPanel, LocalFileStore.decodeString(""));
    }

    private JLabel iconLabel;
    private JLabel titleLabel;
    private JPanel contentPanel;
    private JLabel messageLabel;

    /**
     * Gives callers the message label so they can replace the text after the panel is built.
     */
    public JLabel getMessageLabel() {
        return messageLabel;
    }
}
