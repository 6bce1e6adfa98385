package org.dalvaria.runetek.api.query;

import java.util.Arrays;

import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.scene.Pickables;

public class PickableQueryBuilder extends QueryBuilder<Pickable> {

    public PickableQueryBuilder() {
        // Pickables are read when results is called, not when the builder is made.
        super(() -> Arrays.asList(Pickables.getLoaded()));
    }
}
