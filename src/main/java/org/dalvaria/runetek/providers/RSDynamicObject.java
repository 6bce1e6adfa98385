package org.dalvaria.runetek.providers;

public interface RSDynamicObject extends RSSceneObject {
}
