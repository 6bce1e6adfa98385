package org.dalvaria.runetek.adapter.component;

import java.awt.Rectangle;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.providers.RSInterfaceComponent;

public class InterfaceComponent extends Adapter<RSInterfaceComponent, InterfaceComponent> implements Interactable {

    public InterfaceComponent(RSInterfaceComponent provider) {
        super(provider);
    }

    public int getId() {
        return provider.getId();
    }

    public int getGroupIndex() {
        return provider.getId() >>> 16;
    }

    public int getChildIndex() {
        return provider.getId() & 0xffff;
    }

    /**
     * @return its index among its parent's dynamic children, or -1 for a static component
     */
    public int getComponentIndex() {
        return provider.getIndex();
    }

    public InterfaceComponent getParent() {
        int parentId = provider.getParentId();
        return parentId == -1 ? null : Interfaces.getComponent(parentId >>> 16, parentId & 0xffff);
    }

    /**
     * @return the name the menu shows for it, without color tags, or null
     */
    public String getName() {
        String name = provider.getName();
        return name == null ? null : name.replaceAll("<[^>]+>", "");
    }

    public String getText() {
        return provider.getText();
    }

    public int getConfig() {
        return provider.getConfig();
    }

    public int getItemId() {
        return provider.getItemId();
    }

    public int getItemStackSize() {
        return provider.getItemStackSize();
    }

    /**
     * @return its dynamic children, never null
     */
    public InterfaceComponent[] getChildren() {
        RSInterfaceComponent[] children = provider.getChildren();
        if (children == null) {
            return new InterfaceComponent[0];
        }
        InterfaceComponent[] wrapped = new InterfaceComponent[children.length];
        for (int i = 0; i < children.length; i++) {
            wrapped[i] = children[i] == null ? null : new InterfaceComponent(children[i]);
        }
        return wrapped;
    }

    /**
     * @return whether it and every component that holds it are shown
     */
    public boolean isVisible() {
        InterfaceComponent parent = getParent();
        return !provider.isHidden() && (parent == null || parent.isVisible());
    }

    /**
     * @return its bounds on the canvas
     */
    public Rectangle getBounds() {
        Rectangle bounds = new Rectangle(provider.getRelativeX(), provider.getRelativeY(), provider.getWidth(),
                provider.getHeight());
        InterfaceComponent parent = getParent();
        if (parent != null) {
            Rectangle parentBounds = parent.getBounds();
            bounds.translate(parentBounds.x, parentBounds.y);
        }
        return bounds;
    }

    @Override
    public String[] getActions() {
        String[] actions = provider.getActions();
        return actions == null ? new String[0] : actions;
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.COMPONENT_ACTION;
    }

    @Override
    public MenuAction getMenuAction(int opcode, int index) {
        return new MenuAction(opcode, index + 1, getComponentIndex(), getId(), getActions()[index], getName());
    }
}
