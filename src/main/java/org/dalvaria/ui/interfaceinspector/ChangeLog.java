/*
 * Keeps a Swing list model of ComponentData entries split into a visible list, which backs getSize
 * and getElementAt, and a hidden list of entries that fail the current filter. setFilter and
 * insertEntry both end in applyFilter, which moves entries between the two lists and then sorts
 * and repaints the visible one.
 */
package org.dalvaria.ui.interfaceinspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

import org.common.text.SyntaxDelimiters;
import org.dalvaria.loader2.ScriptFetcher;

public final class ChangeLog extends AbstractListModel<ComponentData> {
    private final List<ComponentData> visible = new ArrayList<>();
    private final List<ComponentData> hidden = new ArrayList<>();

    private String filter = "";

    public void sortEntries() {
        Collections.sort(visible);
        fireContentsChanged(this, 0, visible.size());
    }

    /**
     * Moves failing visible entries to hidden first, then brings back hidden entries that now
     * match; each loop collects its entries and removes them afterwards, so no list changes while
     * it is iterated.
     */
    public void applyFilter() {
        List<ComponentData> entriesToRemove = new ArrayList<>();
        for (int i = 0; i < getSize(); i++) {
            ComponentData entry = getElementAt(i);
            if (!matchesFilter(filter, entry)) {
                hidden.add(entry);
                entriesToRemove.add(entry);
            }
        }
        visible.removeAll(entriesToRemove);

        List<ComponentData> entriesToAdd = new ArrayList<>();
        for (ComponentData entry : hidden) {
            if (matchesFilter(filter, entry)) {
                visible.add(entry);
                entriesToAdd.add(entry);
            }
        }
        hidden.removeAll(entriesToAdd);
        sortEntries();
    }

    @Override
    public ComponentData getElementAt(int index) {
        if (index >= 0 && index < visible.size()) {
            return visible.get(index);
        } else {
            return null;
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
        applyFilter();
    }

    @Override
    public int getSize() {
        return visible.size();
    }

    private boolean matchesFilter(String filter, ComponentData entry) {
        // If the filter contains the marker, each trimmed part is tried on its own and any one
        // match accepts the entry; otherwise the filter must appear in the slot's decimal text,
        // e.g. slot 125 matches filter 12.
        if (filter.contains(ScriptFetcher.decryptString(""))) {
            String[] filters = filter.split(SyntaxDelimiters.decryptString(""));
            for (int i = 0; i < filters.length; i++) {
                String childFilter = filters[i].trim();
                if (matchesFilter(childFilter, entry)) {
                    return true;
                }
            }
        }

        return String.valueOf(entry.getSlot()).contains(filter);
    }

    public void insertEntry(int index, ComponentData entry) {
        // The index must lie in 0..size or add throws, and the position does not last because
        // applyFilter re-sorts.
        visible.add(index, entry);
        applyFilter();
    }
}
