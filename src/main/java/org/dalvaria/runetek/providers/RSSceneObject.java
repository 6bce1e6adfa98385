package org.dalvaria.runetek.providers;

/**
 * An object on a tile of the scene. Its uid holds the tile (x in bits 0-6, y in bits 7-13) and the object's id
 * (from bit 17).
 */
public interface RSSceneObject extends RSProvider {

    long getUid();

    int getOrientation();
}
