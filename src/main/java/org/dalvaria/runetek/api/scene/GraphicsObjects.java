package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.NodeDeque;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.providers.RSGraphicsProvider;
import org.dalvaria.runetek.providers.RSNode;

/**
 * The graphics objects (spot animations) of the scene.
 */
public final class GraphicsObjects {

    private GraphicsObjects() {
        throw new IllegalAccessError();
    }

    public static GraphicsObject[] getLoaded(Predicate<? super GraphicsObject> filter) {
        List<GraphicsObject> loaded = new ArrayList<>();
        for (RSNode node : new NodeDeque(Game.getClient().getGraphicsObjects())) {
            if (node instanceof RSGraphicsProvider) {
                GraphicsObject wrapped = new GraphicsObject((RSGraphicsProvider) node);
                if (filter.test(wrapped)) {
                    loaded.add(wrapped);
                }
            }
        }
        return loaded.toArray(new GraphicsObject[0]);
    }

    public static GraphicsObject getNearest(Predicate<? super GraphicsObject> filter) {
        return Distance.getNearest(getLoaded(filter), Players.getLocal(), filter);
    }

    public static String decodeText(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
