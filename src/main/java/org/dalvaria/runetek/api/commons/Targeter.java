package org.dalvaria.runetek.api.commons;

import org.dalvaria.runetek.adapter.scene.PathingEntity;

/**
 * Applied to objects that are permitted to have targets
 */
public interface Targeter {

    /**
     * Retrieves the targeter index
     *
     * @return the target index
     */
    int getTargetIndex();

    /**
     * Retrieves the target as a {@link PathingEntity} result
     *
     * @return the target {@link PathingEntity}
     */
    PathingEntity getTarget();
}
