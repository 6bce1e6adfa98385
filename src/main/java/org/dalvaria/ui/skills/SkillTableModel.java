package org.dalvaria.ui.skills;

import javax.swing.table.AbstractTableModel;

import org.dalvaria.DalvaRia;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.script.GameAccount;
import org.dalvaria.script.events.genie.ExpLampInterface;

/**
 * The saved accounts, a row each: username, password (masked), whether it is in use, the level of its lamp skill
 * while it plays, and its lamp skill.
 */
public class SkillTableModel extends AbstractTableModel {

    /**
     * getValueAt, isCellEditable and setValueAt all use these columns by position. Reorder them
     * only together.
     */
    private static final String[] COLUMNS = {"Username", "Password", "In use", "Level", "Lamp skill"};

    private final AccountList accounts;

    public SkillTableModel(AccountList accounts) {
        this.accounts = accounts;
    }

    public GameAccount getAccount(int row) {
        return accounts.get(row);
    }

    @Override
    public int getRowCount() {
        return accounts.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // "In use" and "Level" are derived, so only the username, password and lamp skill take
        // edits.
        return column == 0 || column == 1 || column == 4;
    }

    @Override
    public Object getValueAt(int row, int column) {
        GameAccount<?> account = getAccount(row);
        // This is an identity check: an account counts as in use only if it is the very object the
        // client holds.
        boolean inUse = account == DalvaRia.getGameAccount();
        switch (column) {
            case 0:
                return account.getUsername();
            case 1:
                // Each character except line breaks becomes a star, so "abc" shows as "***". The
                // length still shows.
                return account.getPassword().replaceAll(".", "*");
            case 2:
                return inUse ? "Yes" : "";
            case 3:
                ExpLampInterface lamp = ExpLampInterface.getSkill(account.getXpPreference());
                // Checked in this order so that Skills.getLevel runs only with a known lamp skill
                // and a logged-in client. Otherwise the cell is blank.
                return inUse && lamp != null && Game.getClient() != null && Game.isLoggedIn()
                        ? String.valueOf(Skills.getLevel(lamp.getSkill())) : "";
            // Column 4, the lamp skill.
            default:
                return account.getXpPreference();
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        GameAccount<?> account = getAccount(row);
        if (column == 0) {
            // A null value is stored as the text "null", because that is what String.valueOf gives
            // for it.
            account.setUsername(String.valueOf(value));
        } else if (column == 1) {
            account.setPassword(String.valueOf(value));
        } else if (column == 4) {
            account.setXpPreference(String.valueOf(value));
        }
        // This fires even for a column that stored nothing.
        fireTableRowsUpdated(row, row);
    }
}
