package org.dalvaria.runetek.providers;

/**
 * A wall.
 */
public interface RSBoundary extends RSSceneObject {
}
