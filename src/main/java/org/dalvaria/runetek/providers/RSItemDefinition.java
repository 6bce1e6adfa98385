package org.dalvaria.runetek.providers;

public interface RSItemDefinition extends RSProvider {

    int getId();

    String getName();

    /**
     * @return the actions offered on the item when it lies on the ground
     */
    String[] getGroundActions();

    /**
     * @return the actions offered on the item in the inventory
     */
    String[] getInventoryActions();
}
