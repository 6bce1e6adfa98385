/*
 * Swing table over a SkillTableModel that centres cell text and installs its own editors: a
 * borderless text field in column 1, SkillCellEditor with a custom renderer in column 3, and a
 * skill combo box in column 4. The table registers itself as its own ComponentListener, so each
 * resize recomputes every column's preferred width from a fixed percentage of the current table
 * width. Callers build it through the package-private constructor and embed it with
 * createScrollPane.
 */
package org.dalvaria.ui.skills;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.stream.Stream;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.dalvaria.networking.acuity.services.player_cache.domain.CachedPlayer;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;

public class SkillTable extends JTable implements ComponentListener {

    // Preferred width of each column, as a percentage of the table width
    private static final double[] columnWidthPercents = {
            24.0,
            19.0,
            13.0,
            23.0,
            21.0
    };

    JScrollPane createScrollPane() {
        return new JScrollPane(this);
    }

    SkillTable(SkillTableModel skillTableModel) {
        super(skillTableModel);
        setRowHeight(32);
        DefaultTableCellRenderer defaultTableCellRenderer = new DefaultTableCellRenderer();
        defaultTableCellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        // Registering for Object.class centres every cell whose column or class has no more
        // specific renderer.
        setDefaultRenderer(Object.class, defaultTableCellRenderer);
        TableColumnModel columnModel = getColumnModel();
        TableColumn tableColumn = columnModel.getColumn(3);
        tableColumn.setCellEditor(new SkillCellEditor());
        // A new label is built on every call and the selection and focus flags are ignored, so
        // column 3 cells never show selection highlighting; the text is the value followed by the
        // CachedPlayer.decode result.
        tableColumn.setCellRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                                                           boolean isSelected, boolean hasFocus, int row, int column) {
                JLabel jLabel = new JLabel(new StringBuilder().append(String.valueOf(value))
                        .append(CachedPlayer.decode("")).toString());
                jLabel.setHorizontalAlignment(SwingConstants.CENTER);
                return jLabel;
            }
        });
        DefaultComboBoxModel<String> defaultComboBoxModel = new DefaultComboBoxModel<>();
        JComboBox<String> comboBox = new JComboBox<>(defaultComboBoxModel);
        // The combo lists "None", then the AbstractHpaCache.decode entry, then every Skill
        // constant in declaration order, with "None" preselected.
        defaultComboBoxModel.addElement("None");
        defaultComboBoxModel.addElement(AbstractHpaCache.decode(""));
        Stream.of(Skill.values()).map(Skill::toString).forEach(defaultComboBoxModel::addElement);
        defaultComboBoxModel.setSelectedItem("None");
        columnModel = getColumnModel();
        columnModel.getColumn(4).setCellEditor(new DefaultCellEditor(comboBox));
        JTextField jTextField = new JTextField();
        // Dropping the border lets the field sit flush inside the cell while editing.
        jTextField.setBorder(null);
        TextFieldCellEditor textFieldCellEditor =
                new TextFieldCellEditor(jTextField);
        getColumnModel().getColumn(1).setCellEditor(textFieldCellEditor);
        // A freshly built table has zero width, so this first pass sets every preferred width to
        // 0; real widths arrive with the first componentResized call.
        updateColumnWidths();
        addComponentListener(this);
    }

    private void updateColumnWidths() {
        TableColumnModel columnModel = getColumnModel();
        int columnCount = columnModel.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            TableColumn column = columnModel.getColumn(i);
            // For a 500-pixel table, column 0 gets round(24.0 * 500 / 100.0) = 120 and column 2
            // gets 65.
            int px = (int) Math.round(SkillTable.columnWidthPercents[i] * getWidth() / 100.0);

            column.setPreferredWidth(px);
        }
    }

    @Override
    public void componentShown(ComponentEvent e) {
    }

    @Override
    public void componentMoved(ComponentEvent e) {

    }

    @Override
    public void componentHidden(ComponentEvent e) {

    }

    @Override
    public void componentResized(ComponentEvent e) {
        updateColumnWidths();
    }

    @Override
    public SkillTableModel getModel() {
        // The cast only holds while the model is the SkillTableModel passed to the constructor;
        // another model type would throw ClassCastException.
        return (SkillTableModel) super.getModel();
    }

}
