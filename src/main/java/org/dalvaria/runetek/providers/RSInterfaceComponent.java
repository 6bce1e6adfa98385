package org.dalvaria.runetek.providers;

/**
 * A component of an interface. Its id is its group index shifted left by 16, or'ed with its child index.
 */
public interface RSInterfaceComponent extends RSProvider {

    int getId();

    /**
     * @return its index among its parent's dynamic children, or -1 for a static component
     */
    int getIndex();

    /**
     * @return the id of the component that holds it, or -1
     */
    int getParentId();

    int getConfig();

    int getRelativeX();

    int getRelativeY();

    int getWidth();

    int getHeight();

    boolean isHidden();

    /**
     * @return the name the menu shows for it, with the game's color tags
     */
    String getName();

    String getText();

    String[] getActions();

    /**
     * @return the id of the item it shows, or -1
     */
    int getItemId();

    int getItemStackSize();

    /**
     * @return its dynamic children, or null
     */
    RSInterfaceComponent[] getChildren();
}
