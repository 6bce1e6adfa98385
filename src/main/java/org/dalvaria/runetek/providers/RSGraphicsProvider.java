package org.dalvaria.runetek.providers;

/**
 * A graphics object (a spot animation in the scene); its position is in fine scene units.
 */
public interface RSGraphicsProvider extends RSNode {

    int getId();

    int getX();

    int getY();

    int getFloorLevel();
}
