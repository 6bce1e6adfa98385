/*
 * Swing table model that lists BreakTime entries in two read-only columns, one for each entry's
 * break text and one for its duration. Every table-change notification sorts the list before
 * listeners are told, so rows show in BreakTime's natural order. The add, remove and clear methods
 * change the list first and then fire the matching row event. createProfile builds a BreakProfile
 * from the name, the flag and this model's break list.
 */
package org.dalvaria.ui.breaks;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.dalvaria.ProjectileUtil;
import org.dalvaria.api_services.LocalFileStore;
import org.dalvaria.runetek.api.network.DalvaRiaUser;
import org.dalvaria.script.events.breaking.BreakProfile;
import org.dalvaria.script.events.breaking.BreakTime;

public class BreakTimeTableModel extends AbstractTableModel {
    /**
     * Header texts; getColumnCount returns this array's length, so the number of entries here sets
     * the number of columns.
     */
    private static final String[] columnNames = {
            DalvaRiaUser.decryptText(""), LocalFileStore.decodeString("")
    };
    private final List<BreakTime> breaks = new ArrayList<>();

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void addBreak(BreakTime f) {
        breaks.add(f);
        fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    public BreakProfile createProfile(String name, boolean on) {
        return new BreakProfile<>(name, breaks, on);
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public void fireTableChanged(TableModelEvent e) {
        // Sorting here means every add, remove and clear re-sorts the rows before any listener
        // repaints, which requires BreakTime to be Comparable.
        Collections.sort(breaks);
        super.fireTableChanged(e);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Only indices past the end are guarded and return null, so callers must not pass negative
        // indices.
        if (rowIndex >= getRowCount() || columnIndex >= columnNames.length) {
            return null;
        }

        BreakTime breakTime = breaks.get(rowIndex);
        if (columnIndex == 0) {
            return breakTime.getBreakString();
        }
        // Any column other than 0 shows the duration, converted from seconds into a Duration
        // before formatting, so 90 seconds is formatted as one and a half minutes.
        return ProjectileUtil.formatDuration(Duration.ofSeconds(breakTime.getBreakDurationSeconds()));
    }

    public void clearBreaks() {
        // The size is read before clearing, because getRowCount returns 0 once the list is empty.
        int size = getRowCount();
        breaks.clear();
        super.fireTableRowsDeleted((0x432190eb & 0x9ad6348 | 0x6df49b | 0x160f1c5) ^ 0xc4d53f ^ 0x1a920e0, size);
    }

    public void removeBreak(int value) {
        // List.remove(int) removes by position, and an index out of range throws before any event
        // is fired.
        breaks.remove(value);
        super.fireTableRowsDeleted(value, value);
    }

    @Override
    public int getRowCount() {
        return breaks.size();
    }

    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }
}
