package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSGraphicsProvider;

public class GraphicsObject extends Adapter<RSGraphicsProvider, GraphicsObject> implements Positionable, Identifiable {

    public GraphicsObject(RSGraphicsProvider provider) {
        super(provider);
    }

    @Override
    public int getId() {
        return provider.getId();
    }

    @Override
    public Position getPosition() {
        return Scene.getPosition(provider.getX(), provider.getY(), provider.getFloorLevel());
    }
}
