package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.providers.RSDynamicObject;
import org.dalvaria.runetek.providers.RSSceneGraph;
import org.dalvaria.runetek.providers.RSSceneObject;

/**
 * The objects of the scene: walls, wall and floor decorations, and interactive objects.
 */
public final class SceneObjects {

    private SceneObjects() {
        throw new IllegalAccessError();
    }

    /**
     * @return the objects on the scene tile, never null
     */
    public static SceneObject[] getAt(int sceneX, int sceneY, int floorLevel) {
        if (sceneX < 0 || sceneY < 0 || sceneX >= Scene.SIZE || sceneY >= Scene.SIZE || floorLevel < 0
                || floorLevel > 3) {
            return new SceneObject[0];
        }
        RSSceneGraph graph = Scene.getCurrent();
        List<RSSceneObject> providers = new ArrayList<>();
        providers.add(graph.getBoundary(floorLevel, sceneX, sceneY));
        providers.add(graph.getBoundaryDecor(floorLevel, sceneX, sceneY));
        providers.add(graph.getTileDecor(floorLevel, sceneX, sceneY));
        for (RSDynamicObject object : graph.getDynamicObjects(floorLevel, sceneX, sceneY)) {
            providers.add(object);
        }
        List<SceneObject> objects = new ArrayList<>();
        for (RSSceneObject provider : providers) {
            if (provider != null) {
                objects.add(new SceneObject(provider, floorLevel));
            }
        }
        return objects.toArray(new SceneObject[0]);
    }

    public static SceneObject[] getAt(Position position) {
        ScenePosition tile = position.toScene();
        return getAt(tile.getX(), tile.getY(), tile.getFloorLevel());
    }

    public static SceneObject getFirstAt(int sceneX, int sceneY, int floorLevel) {
        SceneObject[] objects = getAt(sceneX, sceneY, floorLevel);
        return objects.length > 0 ? objects[0] : null;
    }

    public static SceneObject getFirstAt(ScenePosition position) {
        return getFirstAt(position.getX(), position.getY(), position.getFloorLevel());
    }

    public static SceneObject[] getLoaded(int floorLevel, Predicate<? super SceneObject> filter) {
        List<SceneObject> objects = new ArrayList<>();
        for (int x = 0; x < Scene.SIZE; x++) {
            for (int y = 0; y < Scene.SIZE; y++) {
                for (SceneObject object : getAt(x, y, floorLevel)) {
                    if (filter.test(object)) {
                        objects.add(object);
                    }
                }
            }
        }
        return objects.toArray(new SceneObject[0]);
    }

    public static SceneObject[] getLoaded(Predicate<? super SceneObject> filter) {
        return getLoaded(Scene.getFloorLevel(), filter);
    }

    public static SceneObject[] getLoaded() {
        return getLoaded(Predicates.always());
    }

    /**
     * @return the object with the uid on the current floor level, or null
     */
    public static SceneObject getByUid(long uid) {
        return Predicates.firstMatching(o -> o.getUid() == uid, getAt((int) (uid & 0x7f), (int) (uid >> 7 & 0x7f),
                Scene.getFloorLevel()));
    }

    public static SceneObject getNearest(Predicate<? super SceneObject> filter) {
        return Distance.getNearest(getLoaded(), Players.getLocal(), filter);
    }

    public static SceneObject getNearest(String... names) {
        return getNearest(new NamePredicate<>(names));
    }

    public static SceneObject[] getSorted(Comparator<? super SceneObject> comparator,
                                          Predicate<? super SceneObject> filter) {
        SceneObject[] objects = getLoaded(filter);
        Arrays.sort(objects, comparator);
        return objects;
    }

    public static SceneObject getBest(Comparator<? super SceneObject> comparator, Predicate<? super SceneObject> filter,
                                      SceneObject defaultObject) {
        SceneObject[] objects = getSorted(comparator, filter);
        return objects.length > 0 ? objects[0] : defaultObject;
    }
}
