package org.dalvaria.runetek.providers;

public interface RSBoundaryDecor extends RSSceneObject {
}
