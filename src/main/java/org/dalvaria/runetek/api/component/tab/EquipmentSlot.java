package org.dalvaria.runetek.api.component.tab;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.providers.RSItemTable;

/**
 * The slots of worn equipment: each slot's index in the equipment container, and its component in the equipment tab.
 */
public enum EquipmentSlot {
    HEAD(0, 15),
    CAPE(1, 16),
    NECK(2, 17),
    MAIN_HAND(3, 18),
    CHEST(4, 19),
    OFF_HAND(5, 20),
    /**
     * Indices 6, 8 and 11 are skipped, since no slot here uses those container positions.
     */
    LEGS(7, 21),
    HANDS(9, 22),
    FEET(10, 23),
    RING(12, 24),
    QUIVER(13, 25);

    private final int index;
    private final int child;

    EquipmentSlot(int index, int child) {
        this.index = index;
        this.child = child;
    }

    /**
     * @return the slot's component in the equipment tab
     */
    public InterfaceComponent getComponent() {
        // Child numbers run 15 to 25 in declaration order, unlike the container indices.
        return Interfaces.getComponent(Tab.EQUIPMENT.getGroup(), child);
    }

    /**
     * @return the component that shows the slot's item, or null
     */
    public InterfaceComponent getItemComponent() {
        InterfaceComponent component = getComponent();
        if (component == null) {
            return null;
        }
        // The first child showing an item id other than -1 is taken, and null children are passed
        // over.
        for (InterfaceComponent shown : component.getChildren()) {
            if (shown != null && shown.getItemId() != -1) {
                return shown;
            }
        }
        return null;
    }

    /**
     * @return the id of the item worn in the slot, or -1
     */
    public int getItemId() {
        RSItemTable table = ItemTables.lookup(ItemTables.EQUIPMENT);
        // A missing table, or an index past the end of its ids, reads as an empty slot.
        return table == null || index >= table.getIds().length ? -1 : table.getIds()[index];
    }

    public int getItemStackSize() {
        RSItemTable table = ItemTables.lookup(ItemTables.EQUIPMENT);
        // Uses the same bounds as the id lookup: 0 when the table is missing or too short.
        return table == null || index >= table.getStackSizes().length ? 0 : table.getStackSizes()[index];
    }

    /**
     * @return the name of the item worn in the slot, or an empty name
     */
    public String getItemName() {
        int id = getItemId();
        // -1 means nothing is worn, so the definition is looked up only for real ids.
        return id == -1 ? "" : Definitions.getItem(id).getName();
    }

    /**
     * @return the item worn in the slot, or null
     */
    public Item getItem() {
        InterfaceComponent component = getComponent();
        InterfaceComponent shown = getItemComponent();
        // Needs both the table's id and the tab's components. Either one missing gives null.
        if (getItemId() == -1 || component == null || shown == null) {
            return null;
        }
        return new Item(shown, component, shown.getComponentIndex(), getItemId(), getItemStackSize());
    }

    public boolean interact(String action) {
        InterfaceComponent component = getComponent();
        return component != null && component.interact(action);
    }

    public boolean interact(Predicate<String> action) {
        InterfaceComponent component = getComponent();
        return component != null && component.interact(action);
    }

    /**
     * Carries out the slot's action at the index with the opcode.
     */
    public boolean interact(int opcode, int index) {
        InterfaceComponent component = getComponent();
        return component != null && component.interact(opcode, index);
    }

    public boolean unequip() {
        // Uses the slot component's Remove action, and gives false when that component is missing.
        return interact("Remove");
    }
}
