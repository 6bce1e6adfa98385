package org.dalvaria.runetek.api.movement.path;

import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;

/**
 * A way to a destination, walked a step each time it is asked.
 */
public interface Path {

    /**
     * Takes the next step.
     *
     * @return whether a step was taken
     */
    boolean walk(PathExecutor executor);
}
