package org.dalvaria.ui.skills;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * The level column's editor: the level is read from the game, so its field takes no typing.
 */
public class SkillCellEditor extends DefaultCellEditor {

    public SkillCellEditor() {
        // The field still shows and selects its text; only typing is refused.
        super(new JTextField());
        ((JTextField) getComponent()).setEditable(false);
    }
}
