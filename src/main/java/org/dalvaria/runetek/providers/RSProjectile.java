package org.dalvaria.runetek.providers;

/**
 * A projectile in flight; its position is in fine scene units (128 to a tile).
 */
public interface RSProjectile extends RSNode {

    int getId();

    int getX();

    int getY();

    int getFloorLevel();

    int getTargetIndex();
}
