package org.dalvaria.ui.skills;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.dalvaria.script.GameAccount;

/**
 * The account manager: the saved accounts in a table, with buttons to add and remove them.
 */
public class AccountPanel extends JPanel {

    private final AccountList accounts = new AccountList();
    private final SkillTableModel model = new SkillTableModel(accounts);

    public AccountPanel() {
        super(new BorderLayout());
        SkillTable table = new SkillTable(model);
        add(table.createScrollPane(), BorderLayout.CENTER);

        JButton addButton = new JButton("Add");
        addButton.addActionListener(e -> {
            accounts.add(new GameAccount<>("", ""));
            // New accounts go at the end, so the inserted row index is size - 1. The table is told
            // after the list has changed.
            model.fireTableRowsInserted(accounts.size() - 1, accounts.size() - 1);
        });
        JButton removeButton = new JButton("Remove");
        removeButton.addActionListener(e -> {
            int row = table.getSelectedRow();
            // -1 means no row is selected.
            if (row != -1) {
                accounts.remove(row);
                // The table is notified after removal, so it never reads the removed row.
                model.fireTableRowsDeleted(row, row);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(removeButton);
        add(buttons, BorderLayout.SOUTH);
    }

    public void saveAccounts() {
        // The buttons only change the list; writing it out is left to whoever calls this.
        accounts.saveAccounts();
    }
}
