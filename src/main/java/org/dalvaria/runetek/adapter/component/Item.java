package org.dalvaria.runetek.adapter.component;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.commons.Onymous;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;

/**
 * An item shown in a slot of an interface (inventory, bank, equipment, shop ...).
 */
public class Item implements Interactable, Identifiable, Onymous {

    private final InterfaceComponent component;
    private final InterfaceComponent parent;
    private final int index;
    private final int id;
    private final int stackSize;

    /**
     * @param component the item's own component
     * @param parent    the component that holds the slots
     * @param index     the item's slot
     */
    public Item(InterfaceComponent component, InterfaceComponent parent, int index, int id, int stackSize) {
        this.component = component;
        this.parent = parent;
        this.index = index;
        this.id = id;
        this.stackSize = stackSize;
    }

    /**
     * @return the items in the slots (the dynamic children) of the container that the filter accepts
     */
    public static Item[] from(InterfaceComponent container, Predicate<Item> filter) {
        List<Item> items = new ArrayList<>();
        for (InterfaceComponent slot : container.getChildren()) {
            if (slot == null || slot.getItemId() == -1) {
                continue;
            }
            Item item = new Item(slot, container, slot.getComponentIndex(), slot.getItemId(), slot.getItemStackSize());
            if (filter.test(item)) {
                items.add(item);
            }
        }
        return items.toArray(new Item[0]);
    }

    @Override
    public int getId() {
        return id;
    }

    public int getStackSize() {
        return stackSize;
    }

    public int getIndex() {
        return index;
    }

    public InterfaceComponent getComponent() {
        return component;
    }

    @Override
    public String getName() {
        return Definitions.getItem(id).getName();
    }

    public Rectangle getBounds() {
        return component.getBounds();
    }

    /**
     * @return the actions its slot offers, or else those of its definition
     */
    @Override
    public String[] getActions() {
        String[] actions = component.getActions();
        return actions.length > 0 ? actions : Definitions.getItem(id).getInventoryActions();
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.COMPONENT_ACTION;
    }

    @Override
    public MenuAction getMenuAction(int opcode, int actionIndex) {
        return new MenuAction(opcode, actionIndex + 1, index, parent.getId(), getActions()[actionIndex], getName());
    }
}
