package org.dalvaria.runetek.providers;

public interface RSTileDecor extends RSSceneObject {
}
