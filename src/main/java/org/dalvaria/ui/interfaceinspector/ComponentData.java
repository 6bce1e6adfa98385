package org.dalvaria.ui.interfaceinspector;

import java.time.Instant;

import org.dalvaria.ui.export.BaseExporter;

/**
 * Records one observed slot change with its value, count and bindings, stamped with its creation
 * instant, and gives the order ChangeLog sorts by.
 */
public class ComponentData implements Comparable<ComponentData> {
    private final Instant timestamp;
    private final int slot;
    private final int value;
    private final int count;
    private final ChildComponent[] bindings;

    // Newest entries first, then by descending slot.
    @Override
    public int compareTo(ComponentData otherEntry) {
        // Negating puts later instants first; on a tie, entries with slots 3 and 7 sort as 7 then
        // 3.
        int cmp = -timestamp.compareTo(otherEntry.timestamp);
        if (cmp == 0) return -Integer.compare(slot, otherEntry.slot);
        return cmp;
    }

    public int getSlot() {
        return slot;
    }

    public int getCount() {
        return count;
    }

    public ComponentData(int slot, int value, int count, ChildComponent[] bindings) {
        this.timestamp = Instant.now();
        this.slot = slot;
        this.value = value;
        this.count = count;
        // The array is kept as given, so later changes by the caller show through getBindings.
        this.bindings = bindings;
    }

    @Override
    public String toString() {
        return String.format(BaseExporter.decryptString(""), slot, value, count);
    }

    public int getValue() {
        return value;
    }

    public ChildComponent[] getBindings() {
        return bindings;
    }
}
