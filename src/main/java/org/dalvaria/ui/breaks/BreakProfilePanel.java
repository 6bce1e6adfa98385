/*
 * A Swing panel for editing a list of break times held in a BreakTimeTableModel and storing them
 * as named BreakProfile entries. The top row lists stored profile names in a combo box, with
 * buttons to delete, load or save the selected name. The middle table shows the model's rows, and
 * the buttons beneath it randomise or clear them. The bottom grid reads two time strings to add
 * one break, or removes the selected row. Both the constructor and the load button fill the table
 * through loadProfile, and show() opens the panel in its own frame on the event dispatch thread.
 */
package org.dalvaria.ui.breaks;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.FileNotFoundException;
import java.text.ParseException;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

import org.resource.text.ResourceResolver;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.script.events.breaking.BreakProfile;
import org.dalvaria.script.events.breaking.BreakTime;
import org.dalvaria.ui.component.BotTitlePane;

public class BreakProfilePanel extends JPanel {

    /**
     * Shared by the table, every button handler and loadProfile; it is the only source of rows,
     * and the save handler builds the profile from it.
     */
    private final BreakTimeTableModel timeModel = new BreakTimeTableModel();
    /**
     * Kept as a field so that loadProfile and the save handler can set and read it outside the
     * constructor.
     */
    private final JCheckBox repeatCheckBox = new JCheckBox(Magic.decode(""));

    public BreakProfilePanel() {
        setPreferredSize(new java.awt.Dimension(400, 450));
        setRequestFocusEnabled(false);
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        {
            JPanel profileSelectPanel = new JPanel(new FlowLayout());
            {
                JLabel profileLabel = new JLabel();
                profileLabel.setText(ResourceResolver.decode(""));
                profileSelectPanel.add(profileLabel);
            }
            // Names are read once here; after that the list stays in step with storage only
            // through the delete and save handlers below.
            DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(BreakProfile.listProfileNames());
            JComboBox<String> profileComboBox = new JComboBox<>(model);
            profileSelectPanel.add(profileComboBox);
            {
                JButton deleteProfileBtn = new JButton();
                deleteProfileBtn.setText(Magic.decode(""));
                deleteProfileBtn.addActionListener(event -> {
                    final String profileName = (String) profileComboBox.getSelectedItem();
                    // The selection is null when the combo box is empty, so there is nothing to
                    // delete.
                    if (profileName == null) {
                        return;
                    }
                    // The stored profile is deleted before its name is dropped from the list.
                    BreakProfile.delete(profileName);
                    model.removeElement(profileName);
                });
                profileSelectPanel.add(deleteProfileBtn);
            }
            {
                JButton loadBtn = new JButton();
                loadBtn.setText(ResourceResolver.decode(""));
                loadBtn.addActionListener(event -> {
                    final String profileName = (String) profileComboBox.getSelectedItem();
                    if (profileName == null) {
                        return;
                    }
                    loadProfile(profileName);
                });
                profileSelectPanel.add(loadBtn);
            }
            {
                JButton saveBtn = new JButton();
                saveBtn.setText(Magic.decode(""));
                saveBtn.addActionListener(event -> {
                    final String profileName = JOptionPane.showInputDialog(
                            saveBtn,
                            ResourceResolver.decode(""));
                    // showInputDialog returns null when the user cancels, so nothing is built or
                    // saved.
                    if (profileName == null) {
                        return;
                    }

                    // The profile is built from the current table rows and the checkbox, then
                    // checked for an existing stored entry under the same name.
                    final BreakProfile profile = this.timeModel.createProfile(profileName,
                            repeatCheckBox.isSelected());

                    // an overwritten profile is already listed in the combo box
                    boolean add = true;
                    if (profile.exists()) {
                        String s1 = Magic.decode("") + profileName + ResourceResolver.decode("");
                        String s = Magic.decode("");
                        int choice = JOptionPane.showConfirmDialog(saveBtn, s1, s, JOptionPane.YES_NO_OPTION);
                        // Zero is YES_OPTION; any other answer, including closing the dialog,
                        // leaves the stored profile untouched.
                        if (choice != 0) {
                            return;
                        }
                        add = false;
                    }
                    profile.serialize();
                    if (add) {
                        model.addElement(profileName);
                    }
                });
                profileSelectPanel.add(saveBtn);
            }
            add(profileSelectPanel);

            JTable timesTable = new JTable(timeModel);
            add(new JScrollPane(timesTable));

            DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
            cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            // Registering the renderer for Object.class centres every column that has no more
            // specific renderer.
            timesTable.setDefaultRenderer(Object.class, cellRenderer);

            final JPanel repeatContainer = new JPanel(new BorderLayout());
            repeatContainer.add(repeatCheckBox, ResourceResolver.decode(""));
            add(repeatContainer);

            add(new JSeparator());

            JPanel tableButtonPanel = new JPanel();
            tableButtonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
            tableButtonPanel.setPreferredSize(new java.awt.Dimension(455, 45));
            tableButtonPanel.setOpaque(false);
            tableButtonPanel.setLayout(new FlowLayout());

            JButton randomiseButton = new JButton();
            randomiseButton.setText(Magic.decode(""));
            randomiseButton.addActionListener(event -> {
                String message = ResourceResolver.decode("");
                String title = Magic.decode("");
                final String result = JOptionPane.showInputDialog(randomiseButton, message, title,
                        JOptionPane.QUESTION_MESSAGE);
                try {
                    // A cancelled dialog passes null, which parseTimes rejects with a
                    // ParseException, so the warning dialog is shown.
                    final int[] parsed = parseTimes(result);
                    // Input whose first field is 0 and second is 35 or less is refused; the dialog
                    // is shown and the table keeps its old rows.
                    if (parsed[0] == 0 && parsed[1] <= 35) {
                        String message2 = ResourceResolver.decode("");
                        JOptionPane.showConfirmDialog(randomiseButton, message2);
                        return;
                    }
                    // Existing rows are discarded, so the generated schedule replaces the table
                    // rather than extending it.
                    timeModel.clearBreaks();
                    long nextAfter = parsed[0];
                    long nextFor = parsed[1];
                    BreakTime previousTime = BreakTime.random(nextAfter, nextFor, parsed[2]);
                    // Each break is derived from the one before it, so the chain keeps advancing;
                    // the first break whose wait reaches 100 hours ends the loop and is not added.
                    while (previousTime.getWaitHours() < 100) {
                        timeModel.addBreak(previousTime);
                        long nextLength = parsed[0];
                        long lengthFor = parsed[1];
                        previousTime = BreakTime.random(previousTime, nextLength, lengthFor, parsed[2]);
                    }
                } catch (ParseException | NumberFormatException e) {
                    String errMessage = Magic.decode("");
                    String errTitle = ResourceResolver.decode("");
                    JOptionPane.showMessageDialog(randomiseButton, errMessage, errTitle, JOptionPane.WARNING_MESSAGE);
                }
            });
            tableButtonPanel.add(randomiseButton);
            {
                JButton clearBtn = new JButton();
                clearBtn.setText(ResourceResolver.decode(""));
                clearBtn.addActionListener(event -> timeModel.clearBreaks());
                tableButtonPanel.add(clearBtn);
            }
            add(tableButtonPanel);

            add(new JSeparator());
            {
                {
                    {
                        JPanel grid = new JPanel();
                        grid.setLayout(new GridLayout(3, 2));
                        grid.setPreferredSize(new java.awt.Dimension(300, 100));
                        {
                            grid.setBorder(new EmptyBorder(5, 0, 5, 0));
                        }
                        {
                            JLabel minLabel;
                            minLabel = new JLabel(Magic.decode(""));
                            minLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
                            grid.add(minLabel);
                        }
                        final JTextField minBreakInput = new JTextField();
                        minBreakInput.setHorizontalAlignment(JTextField.CENTER);
                        grid.add(minBreakInput);
                        {
                            JLabel maxLabel = new JLabel(ResourceResolver.decode(""));
                            maxLabel.setBorder(new EmptyBorder(5, 5, 5, 5));
                            grid.add(maxLabel);
                        }
                        final JTextField maxBreakInput = new JTextField();
                        maxBreakInput.setHorizontalAlignment(JTextField.CENTER);
                        grid.add(maxBreakInput);
                        {
                            JPanel addBreakPanel = new JPanel(new FlowLayout());
                            {
                                JButton addButton = new JButton(Magic.decode(""));
                                addButton.addActionListener(event -> {
                                    try {
                                        int[] min = parseTimes(maxBreakInput.getText());

                                        int max[] = parseTimes(minBreakInput.getText());

                                        // The min field's three numbers are passed separately,
                                        // while the max field's are folded into seconds: fields 1,
                                        // 30 and 15 give 1*3600 + 30*60 + 15 = 5415.
                                        BreakTime breakTime = new BreakTime(max[0], max[1], max[2],
                                                min[0] * 60 * 60 + min[1] * 60 + min[2]);
                                        timeModel.addBreak(breakTime);
                                    } catch (ParseException | NumberFormatException e) {
                                        String errMessage = ResourceResolver.decode("");
                                        String errTitle = Magic.decode("");
                                        JOptionPane.showMessageDialog(randomiseButton, errMessage, errTitle,
                                                JOptionPane.WARNING_MESSAGE);
                                    }
                                });
                                addBreakPanel.add(addButton, ResourceResolver.decode(""));
                            }
                            grid.add(addBreakPanel);
                        }
                        {
                            JPanel removeBreakPanel = new JPanel(new FlowLayout());
                            JButton removeButton = new JButton(Magic.decode(""));
                            removeButton.addActionListener(event -> {
                                final int selected = timesTable.getSelectedRow();
                                // getSelectedRow returns -1 when no row is selected. The table has
                                // no sorter, so the view index is used directly as the model
                                // index.
                                if (selected == -1) {
                                    return;
                                }
                                timeModel.removeBreak(selected);
                            });
                            removeBreakPanel.add(removeButton);
                            grid.add(removeBreakPanel);
                        }
                        add(grid);
                    }
                }
                // This runs last because loadProfile fills timeModel and repeatCheckBox; it shows
                // the combo box's initial selection when the panel opens.
                final String selectedProfile = (String) model.getSelectedItem();
                if (selectedProfile != null) {
                    loadProfile(selectedProfile);
                }
            }
        }
    }

    public static void show(final Component parent) {
        // The frame is built later on the event dispatch thread, so show returns before the window
        // appears.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(ResourceResolver.decode(""));
            frame.setContentPane(new BreakProfilePanel());
            // pack sizes the frame from the preferred sizes set above, and setLocationRelativeTo
            // needs that size to place the frame over the parent.
            frame.pack();
            frame.validate();
            BotTitlePane.decorate(frame);
            frame.setLocationRelativeTo(parent);
            frame.setVisible((true));
        });
    }

    /**
     * A null profile or a FileNotFoundException returns without changes, leaving the table and
     * checkbox as they were. Otherwise the table is cleared before the stored times are added, so
     * its rows are replaced rather than appended to.
     */
    private void loadProfile(final String profileName) {
        try {
            final BreakProfile profile = BreakProfile.fromName(profileName);
            if (profile == null) {
                return;
            }
            timeModel.clearBreaks();
            for (BreakTime breakTime : profile.getTimes()) {
                timeModel.addBreak(breakTime);
            }
            timeModel.clearBreaks();
            for (BreakTime loginTime : profile.getTimes()) {
                timeModel.addBreak(loginTime);
            }
            repeatCheckBox.setSelected(profile.shouldRepeat());
        } catch (FileNotFoundException e) {
        }
    }

    /**
     * Splits the input into exactly three numbers; the second and third are capped at 59.
     */
    private int[] parseTimes(String values) throws ParseException {
        // A null input, such as a cancelled dialog, fails with error offset 0, which callers
        // handle like any other bad input.
        if (values == null) {
            throw new ParseException(Magic.decode(""), 0);
        }

        final int[] ints = new int[3];
        String[] split = values.split(ResourceResolver.decode(""));
        // A wrong field count fails with offset 1. A non-numeric field makes Integer.parseInt
        // throw NumberFormatException, which every caller catches alongside ParseException.
        if (split.length != 3) {
            throw new ParseException(Magic.decode(""), 1);
        }
        // The first field has no cap, and Integer.min only caps upward, so negative values pass
        // through: fields 2, 75 and -3 give {2, 59, -3}.
        ints[0] = Integer.parseInt(split[0]);
        final int waitMinutes = Integer.parseInt(split[1]);
        ints[1] = Integer.min(waitMinutes, 59);
        final int durationMinutes = Integer.parseInt(split[2]);
        ints[2] = Integer.min(durationMinutes, 59);
        return ints;
    }
}
