package org.dalvaria.runetek.providers;

/**
 * The loaded scene's objects, by floor level and scene tile; a tile without such an object gives null.
 */
public interface RSSceneGraph extends RSProvider {

    RSBoundary getBoundary(int level, int x, int y);

    RSBoundaryDecor getBoundaryDecor(int level, int x, int y);

    RSTileDecor getTileDecor(int level, int x, int y);

    /**
     * @return the interactive objects on the tile, never null
     */
    RSDynamicObject[] getDynamicObjects(int level, int x, int y);
}
