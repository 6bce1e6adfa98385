package org.dalvaria.runetek.providers;

/**
 * A player or npc; its position is in fine scene units (128 to a tile).
 */
public interface RSPathingEntity extends RSProvider {

    int getX();

    int getY();

    int getAnimation();

    int getAnimationFrame();

    int getStance();

    int getTargetIndex();

    int getOrientation();
}
