package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSProjectile;

/**
 * Adapter for a projectile in flight; every value is read from the provider on each call.
 */
public class Projectile extends Adapter<RSProjectile, Projectile> implements Positionable, Identifiable {

    public Projectile(RSProjectile provider) {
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

    /**
     * @return the index of the entity it flies at, as {@link PathingEntity#getTargetIndex()} gives it
     */
    public int getTargetIndex() {
        return provider.getTargetIndex();
    }
}
