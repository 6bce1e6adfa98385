/*
 * Builds a fixed about-style panel. The constructor runs initComponents, which creates an icon
 * label, several text labels and one button, arranges them in an inner panel with a GroupLayout,
 * and adds that inner panel to this panel's BorderLayout. All label text and the icon's resource
 * path come from StringTable.decrypt and Hooks.decrypt calls, so the wording is set there. The
 * panel registers no listeners, so any behaviour for the link label or the button must be attached
 * through the two getters.
 */
package org.dalvaria.ui.about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.dalvaria.loader.Hooks;
import org.dalvaria.StringTable;

public class AboutPanel extends JPanel {
   /**
    * Every component field stays null until initComponents runs; the constructor calls it first,
    * so the getters return live components after construction.
    */
   private JLabel versionLabel;
   private JLabel titleLabel;
   private JLabel iconLabel;
   private JLabel subtitleLabel;
   private JLabel footerLabel;
   private JButton okButton;
   private JLabel nameLabel;
   private JLabel urlLabel;
   private JLabel linkLabel;
   private JLabel descriptionLabel;
   private JPanel contentPanel;

   public JLabel getLinkLabel() {
      return this.linkLabel;
   }

   public JButton getOkButton() {
      return this.okButton;
   }

   /**
    * All components are created before the layout is built, because the GroupLayout groups below
    * refer to them directly.
    */
   private void initComponents() {
      this.contentPanel = new JPanel();
      this.iconLabel = new JLabel();
      this.titleLabel = new JLabel();
      this.descriptionLabel = new JLabel();
      this.subtitleLabel = new JLabel();
      this.urlLabel = new JLabel();
      this.nameLabel = new JLabel();
      this.versionLabel = new JLabel();
      this.footerLabel = new JLabel();
      this.linkLabel = new JLabel();
      this.okButton = new JButton();
      this.setLayout(new BorderLayout());
      (this.contentPanel).setMinimumSize(new Dimension(765, 503));
      (this.contentPanel).setOpaque(false);
      // getResource resolves the path relative to this class's package; if nothing is found it
      // returns null and building the ImageIcon fails, so the panel cannot be constructed.
      this.iconLabel.setIcon(new ImageIcon(this.getClass().getResource(StringTable.decrypt(""))));
      this.titleLabel.setText(Hooks.decrypt(""));
      // deriveFont with a float changes only the size, so a 12-point default becomes 14 points
      // with the same family and style.
      this.titleLabel.setFont(this.titleLabel.getFont().deriveFont(this.titleLabel.getFont().getSize() + 2.0F));
      this.descriptionLabel.setText(StringTable.decrypt(""));
      this.descriptionLabel.setFont(this.descriptionLabel.getFont().deriveFont(this.descriptionLabel.getFont().getSize() + 2.0F));
      this.subtitleLabel.setText(Hooks.decrypt(""));
      this.subtitleLabel.setForeground(new Color(204, 204, 204));
      // OR-ing the current style with BOLD keeps any existing italic flag and adds bold, for
      // example PLAIN (0) becomes BOLD (1).
      this.subtitleLabel.setFont(this.subtitleLabel.getFont().deriveFont(this.subtitleLabel.getFont().getStyle() | Font.BOLD));
      this.urlLabel.setText(StringTable.decrypt(""));
      this.nameLabel.setText(Hooks.decrypt(""));
      this.footerLabel.setText(StringTable.decrypt(""));
      this.linkLabel.setText(Hooks.decrypt(""));
      this.linkLabel.setForeground(new Color(0, 157, 186));
      this.okButton.setText(StringTable.decrypt(""));
      final GroupLayout layout = new GroupLayout(this.contentPanel);
      this.contentPanel.setLayout(layout);
      // The leading gap is at least 204 and may grow without limit, while the trailing gap is
      // fixed at 140, so extra width pushes the column to the right edge; at minimum, 204 + 421
      // (the widest item, nameLabel) + 140 = 765, which matches the content panel's minimum width.
      layout.setHorizontalGroup(layout.createParallelGroup()
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                  .addContainerGap(204, Short.MAX_VALUE)
                  .addGroup(layout.createParallelGroup()
                        .addComponent(this.okButton, GroupLayout.PREFERRED_SIZE, 370, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup().addGap(63, 63, 63).addComponent(this.iconLabel))
                        .addComponent(this.titleLabel, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.descriptionLabel, GroupLayout.PREFERRED_SIZE, 370, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.linkLabel)
                        .addComponent(this.footerLabel)
                        .addComponent(this.versionLabel)
                        .addComponent(this.urlLabel)
                        .addComponent(this.nameLabel, GroupLayout.PREFERRED_SIZE, 421, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.subtitleLabel))
                  .addGap(140, 140, 140)));
      // Fixed gaps stack the items from the top; the gap before the button is at least 34 and
      // absorbs any extra height, keeping the button 32 pixels above the bottom.
      layout.setVerticalGroup(layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
                  .addGap(18, 18, 18)
                  .addComponent(this.iconLabel)
                  .addGap(18, 18, 18)
                  .addComponent(this.titleLabel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                  .addGap(6, 6, 6)
                  .addComponent(this.descriptionLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                  .addGap(18, 18, 18)
                  .addComponent(this.subtitleLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(this.nameLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(this.urlLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(this.versionLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(this.footerLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(this.linkLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 34, Short.MAX_VALUE)
                  .addComponent(this.okButton, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                  .addGap(32, 32, 32)));
      // The constraint string passed here decides which BorderLayout region holds the content
      // panel.
      this.add(this.contentPanel, Hooks.decrypt(""));
   }

   public AboutPanel() {
      this.initComponents();
   }
}
