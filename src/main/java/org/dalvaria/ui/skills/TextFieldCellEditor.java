/*
 * Lets a SkillTable cell be edited in a text field that starts with the row's account password
 * rather than the shown cell value.
 */
package org.dalvaria.ui.skills;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.dalvaria.script.GameAccount;

public class TextFieldCellEditor extends DefaultCellEditor {
    TextFieldCellEditor(JTextField textField) {
        super(textField);
    }

    /**
     * The table must be a SkillTable, or the cast throws. The row index is passed to the model's
     * getAccount as it stands.
     */
    @Override
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
        // edit the account's password instead of the displayed cell value
        GameAccount account = ((SkillTable) table).getModel().getAccount(row);
        value = account.getPassword();
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
}
