/*
 * Builds and shows a fixed-size frame with a scrolling list on the left and a panel of four
 * buttons on the right. Each button press is routed to one method on the SettingsExporter model.
 * The list's contents come from a shared DefaultListModel, which getListModel hands out. The frame
 * is created and made visible inside the constructor.
 */
package org.dalvaria.ui.settings;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.ui.export.SettingsExporter;
import org.dalvaria.ui.session.FarmerSnapshot;
import org.dalvaria.ui.component.BotTitlePane;

public class ExportPanel extends DialogBase<SettingsExporter, JFrame> implements ActionListener {

   private static final Dimension FRAME_SIZE = new Dimension(700, 189);
   private static final Dimension BUTTON_SIZE = new Dimension(290, 30);

   @Override
   public void actionPerformed(ActionEvent event) {
      // The select button removes the selected entry; getSelectedValue gives null when nothing is
      // selected, and that null is passed on to the model.
      if (event.getSource().equals(this.selectButton)) {
         getModel().removeItem(itemList.getSelectedValue());
      } else if (event.getSource().equals(this.refreshButton)) {
         getModel().refreshView();
      } else if (event.getSource().equals(this.closeButton)) {
         // The close button runs exportEntries; actually closing the window is left to
         // DISPOSE_ON_CLOSE.
         getModel().exportEntries();
      } else if (event.getSource().equals(this.saveButton)) {
         getModel().exportAll();
      }
   }

   /**
    * This is the same model the JList shows, so changes made through it appear in the list
    * directly.
    */
   public DefaultListModel<FarmerSnapshot> getListModel() {
      return listModel;
   }

   /**
    * The model is set before buildUi, because the buttons' handlers call getModel.
    */
   public ExportPanel(SettingsExporter model) {
      setModel(model);
      buildUi();
   }

   private JFrame frame;

   private void buildUi() {
      frame = new JFrame();
      frame.setResizable(false);
      // Zero rows and two columns, so the two panels share one row: list on the left, buttons on
      // the right.
      frame.setLayout(new GridLayout(0, 2));
      frame.setTitle(GraphicsObjects.decode(""));

      listPanel = new JPanel();
      listModel = new DefaultListModel<>();

      itemList = new JList<>(listModel);
      JScrollPane scrollPane = new JScrollPane(itemList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

      scrollPane.setPreferredSize(new Dimension(340, 140));
      listPanel.add(scrollPane);
      frame.add(listPanel);

      buttonPanel = new JPanel();

      refreshButton = new JButton(AWTUtil.decode(""));
      refreshButton.setPreferredSize(BUTTON_SIZE);
      refreshButton.addActionListener(this);
      buttonPanel.add(refreshButton);

      selectButton = new JButton(GraphicsObjects.decode(""));
      selectButton.setPreferredSize(BUTTON_SIZE);
      selectButton.addActionListener(this);
      buttonPanel.add(selectButton);

      saveButton = new JButton(AWTUtil.decode(""));
      saveButton.setPreferredSize(BUTTON_SIZE);
      saveButton.addActionListener(this);
      buttonPanel.add(saveButton);
      // The button panel is added to the frame before the close button joins it, but the close
      // button still appears because the same panel object is filled.
      frame.add(buttonPanel);

      closeButton = new JButton(GraphicsObjects.decode(""));
      closeButton.setPreferredSize(BUTTON_SIZE);
      closeButton.addActionListener(this);
      buttonPanel.add(closeButton);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

      frame.setPreferredSize(FRAME_SIZE);
      // pack sizes the frame to the preferred 700x189 set just above.
      frame.pack();
      BotTitlePane.decorate(frame);
      // A null reference component centres the frame on the screen.
      frame.setLocationRelativeTo(null);
      frame.setVisible((0 ^ 0xf2351601 ^ 0xe3ee99c4 ^ 0x118cb9c5 ^ 0xe2260c08) != 0);
   }

   private JPanel listPanel;
   private JList<FarmerSnapshot> itemList;
   private JPanel buttonPanel;
   private JButton refreshButton;
   private JButton selectButton;
   private JButton saveButton;
   private JButton closeButton;
   private DefaultListModel<FarmerSnapshot> listModel;

   @Override
   public JFrame getComponent() {
      return frame;
   }
}
