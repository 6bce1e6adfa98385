/*
 * Keeps a newest-first log of changes to an array of varp values and shows it in a filterable list
 * beside a detail panel for the selected entry. The constructor loads every varpbit definition
 * with an id below 0x10000 and groups the varpbits by varp index, so each logged change also lists
 * the varpbits whose values moved. Changes come in through updateValues, which compares each
 * snapshot with the previous one, or through recordChange; both insert at the head of the change
 * log. The text field filters the list, or logs a typed index on Enter or when the button is
 * pressed.
 */
package org.dalvaria.ui.interfaceinspector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.text.codec.TextDecoder;
import org.strings.lookup.Texts;
import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.providers.RSVarpbit;

public final class VarpbitPanel extends JPanel
{
    /**
     * Previous snapshot of varp values, null until the first updateValues call sets it.
     */
    private int[] lastValues;
    private final ChangeLog changeLog;
    /**
     * Maps a varp index to the varpbits that read from it, in ascending varpbit id order; it is
     * filled once in the constructor.
     */
    private final Map<Integer, List<Varpbit>> varpbitsByIndex;

    private static final int VARPBIT_LIMIT = 0x10000;

    /**
     * Returns one ChildComponent for each varpbit of varp i whose getValue differs between the two
     * values, or an empty array when no varpbit maps to i; for example, if i has two varpbits and
     * only one reads differently, the result holds just that one.
     */
    private ChildComponent[] diffsBetween(int i, int value1, int value2)
    {
        List<ChildComponent> diffs = new ArrayList<>();
        if (!varpbitsByIndex.containsKey(i))
        {
            return new ChildComponent[0];
        }
        for (Varpbit varpbit : varpbitsByIndex.get(i))
        {
            int value1varpbit = varpbit.getValue(value1);
            int value2varpbit = varpbit.getValue(value2);
            if (value1varpbit != value2varpbit)
            {
                diffs.add(new ChildComponent(varpbit, value1varpbit, value2varpbit));
            }
        }
        return diffs.toArray(new ChildComponent[0]);
    }

    public VarpbitPanel()
    {
        super();

        setPreferredSize(new Dimension(0x2ee, 0x12c));
        setLayout(new BorderLayout());
        setBorder(new EmptyBorder(0xa, 0xa, 0xa, 0xa));

        varpbitsByIndex = new HashMap<>();
        changeLog = new ChangeLog();
        // Ids are visited in rising order, so each list stays sorted by id; ids without a
        // definition are skipped.
        for (int i = 0; i < VARPBIT_LIMIT; i++)
        {
            RSVarpbit varpbit = Definitions.getVarpbit(i);
            if (varpbit != null)
            {
                List<Varpbit> list;
                if (varpbitsByIndex.containsKey(varpbit.getVarpIndex()))
                {
                    list = varpbitsByIndex.get(varpbit.getVarpIndex());
                }
                else
                {
                    list = new LinkedList<>();
                }
                list.add(new Varpbit(varpbit, i));
                varpbitsByIndex.put(varpbit.getVarpIndex(), list);
            }
        }

        JList<ComponentData> componentList = new JList<>(changeLog);
        componentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        componentList.addListSelectionListener(e ->
        {
            // Clearing the selection, as typing in the filter does, also fires this listener;
            // returning here keeps the current detail panel.
            if (componentList.isSelectionEmpty()) return;
            // only one info panel is shown at a time
            final Component[] components = getComponents();
            for (int i = 0, length = components.length; i < length; ++i)
            {
                Component component = components[i];
                if (component instanceof InterfaceInfoPanel)
                {
                    remove(component);
                    break;
                }
            }

            final ComponentData selectedValue = componentList.getSelectedValue();
            // The old panel is removed at once, but the new one is added on a later event-queue
            // pass, followed by validate so the layout includes it.
            SwingUtilities.invokeLater(() ->
            {
                add(new InterfaceInfoPanel(selectedValue), Texts.decode(""));
                validate();
            });
        });

        JPanel changes = new JPanel(new BorderLayout());
        JScrollPane listScroller = new JScrollPane(componentList);
        listScroller.setPreferredSize(new Dimension(0x96, 0xe1));
        changes.add(listScroller, TextDecoder.decode(""));

        JPanel findVarpbitPanel = new JPanel(new BorderLayout());
        JTextField componentText = new JTextField();
        componentText.setHorizontalAlignment(SwingConstants.CENTER);
        componentText.setPreferredSize(new Dimension(0x78, 0x1e));
        componentText.setBorder(new EmptyBorder(0x0, 0x0, 0x0, 0x5));
        componentText.setForeground(Color.GRAY);
        componentText.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent e)
            {
                final String text = componentText.getText();
                final int keyCode = e.getKeyCode();
                // Enter looks up the typed index; any other released key refilters the list and
                // clears the selection.
                if (keyCode == KeyEvent.VK_ENTER)
                {
                    selectVarpbitFromInput(text);
                }
                else
                {
                    changeLog.setFilter(text);
                    componentList.clearSelection();
                }
            }

        });

        findVarpbitPanel.add(componentText, Texts.decode(""));
        JButton goButton = new JButton(TextDecoder.decode(""));
        goButton.addActionListener(e -> selectVarpbitFromInput(componentText.getText()));
        findVarpbitPanel.add(goButton, Texts.decode(""));
        changes.add(findVarpbitPanel, TextDecoder.decode(""));

        changes.setBorder(new EmptyBorder(0x5, 0x0, 0xa, 0x0));
        add(changes, Texts.decode(""));
    }

    private void selectVarpbitFromInput(String text)
    {
        // Only non-empty, all-digit text gets through, which rules out negative numbers; a digit
        // string too large for an int fails parseInt and is ignored.
        if (text.isEmpty() || !text.chars().allMatch(Character::isDigit))
        {
            return;
        }
        int i;
        try
        {
            i = Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            return;
        }
        // Indices of 4000 and above are ignored; for example, "123" puts an entry for index 123
        // with its last seen value at the head of the log.
        if (i < 4000)
        {
            changeLog.insertEntry(0, new ExtendedComponentData(i, lastValues[i]));
        }
    }

    public void updateValues(int[] values)
    {
        // The first snapshot only sets the baseline, so nothing is logged for it.
        if (lastValues == null)
        {
            lastValues = values;
            return;
        }
        // For example, if index 5 went from 0 to 3, one entry (5, 0, 3) goes to the head of the
        // log together with the varpbits of varp 5 whose values differ.
        for (int i = 0; i < values.length; ++i)
        {
            if (values[i] != lastValues[i])
            {
                changeLog.insertEntry(0, new ComponentData(i, lastValues[i], values[i], diffsBetween(i, lastValues[i], values[i])));
            }
        }
        // Keeps a copy, so later changes to the caller's array do not alter the baseline.
        lastValues = Arrays.copyOfRange(values, 0, values.length);
    }

    /**
     * Logs one known change without touching the snapshot, using the same varpbit breakdown as
     * updateValues.
     */
    public void recordChange(int i, int old, int newValue)
    {
        changeLog.insertEntry(0, new ComponentData(i, old, newValue, diffsBetween(i, old, newValue)));
    }
}
