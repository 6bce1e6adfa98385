package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.ApiWrappers;
import org.dalvaria.MovementVarpApi;
import org.dalvaria.ProductionApi;
import org.dalvaria.DialogApi;
import org.dalvaria.WorldApiFacade;
import org.dalvaria.SessionApi;
import org.dalvaria.InteractionHelper;
import org.dalvaria.MiscApiUtil;
import org.dalvaria.CoreApiBridge;
import org.dalvaria.MovementApiFacade;
import org.dalvaria.UtilityApi;
import org.dalvaria.ComponentUtils;
import org.dalvaria.MenuApiFacade;
import org.dalvaria.SceneApiFacade;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.commons.NodeDeque;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.query.PickableQueryBuilder;
import org.dalvaria.runetek.providers.RSNode;
import org.dalvaria.runetek.providers.RSNodeDeque;
import org.dalvaria.runetek.providers.RSPickable;
import org.dalvaria.VarpApi;

/**
 * This class is used to query ground items/pickables in the current scene.
 */
public final class Pickables {

    /**
     * Throws so the static utility class is never instantiated, not even by reflection.
     */
    private Pickables() {
        throw new IllegalAccessError();
    }

    /**
     * @return an array of pickables that are currently loaded. The array is sorted in no specific order.
     */
    public static Pickable[] getLoaded() {
        // Returns every loaded pickable on the local player's current floor level, via a predicate
        // that accepts all.
        return VarpApi.getLoadedPickables(VarpApi.alwaysTrue());
    }

    /**
     * @param predicate a custom predicate.
     * @return an array of pickables that are currently loaded. The array is sorted in no specific order.
     */
    public static Pickable[] getLoaded(Predicate<? super Pickable> predicate) {
        // Only the current floor level is searched, so pickables on other planes are never
        // returned here.
        return SessionApi.getPickablesWithin(SessionApi.getFloorLevel(), predicate);
    }

    /**
     * @param floorLevel the floor level.
     * @return an array of pickables that are currently loaded on the floor level.
     */
    public static Pickable[] getLoaded(int floorLevel) {
        return WorldApiFacade.getLoadedPickables(floorLevel, WorldApiFacade.alwaysTrue());
    }

    /**
     * @param floorLevel the floor level.
     * @param predicate  a custom predicate.
     * @return an array of pickables on the floor level that match the predicate.
     */
    public static Pickable[] getLoaded(int floorLevel, Predicate<? super Pickable> predicate) {
        // Checks every tile of the 104x104 scene, one floor level only, so the predicate runs once
        // per pickable found. An empty scene gives an empty array, never null.
        List<Pickable> pickables = new ArrayList<>();
        // scans every tile of the 104x104 scene
        for (int x = 0; x < Scene.SIZE; x++) {
            for (int y = 0; y < Scene.SIZE; y++) {
                for (Pickable pickable : MiscApiUtil.getLoadedPickablesInArea(x, y, floorLevel)) {
                    if (predicate.test(pickable)) {
                        pickables.add(pickable);
                    }
                }
            }
        }
        return pickables.toArray(new Pickable[0]);
    }

    /**
     * @param predicate a custom predicate.
     * @return the nearest pickable to the local player that matches the predicate, otherwise null
     */
    public static Pickable getNearest(Predicate<? super Pickable> predicate) {
        // Only pickables closer than 1000 can be chosen. When two are equally near, the first one
        // met is kept, because the comparison is strict.
        Pickable closest = null;
        double distance = 1000;
        for (Pickable t : ApiWrappers.getLoadedPickables(predicate)) {
            double other = ApiWrappers.getDistance(ApiWrappers.getLocalPlayer(), t);
            if (other < distance) {
                distance = other;
                closest = t;
            }
        }
        return closest;
    }

    /**
     * @param ids the list of item ids.
     * @return the nearest pickable which matches the ids.
     */
    public static Pickable getNearest(int... ids) {
        return MovementApiFacade.getNearestPickable(new IdPredicate<>(ids));
    }

    /**
     * @param names the list of names.
     * @return the nearest pickable which matches the names.
     */
    public static Pickable getNearest(String... names) {
        return SceneApiFacade.getNearestPickable(new NamePredicate<>(names));
    }

    /**
     * @param sceneX scene x.
     * @param sceneY scene y.
     * @param level  plane.
     * @return the first pickable on the specified tile, otherwise null.
     */
    public static Pickable getFirstAt(int sceneX, int sceneY, int level) {
        Pickable[] pickables = DialogApi.getPickablesAt(sceneX, sceneY, level);
        // Takes whatever comes first on the tile, so the result depends on the client's node
        // order. Returns null for an empty tile.
        return pickables.length > 0 ? pickables[0] : null;
    }

    /**
     * @param sceneX scene x.
     * @param sceneY scene y.
     * @param level  plane.
     * @return all the pickables on the specified tile.
     */
    public static Pickable[] getAt(int sceneX, int sceneY, int level) {
        // The bounds match the 104x104 scene and planes 0 to 3. Out-of-range input returns an
        // empty array instead of throwing on the array indexing below.
        if (sceneX < 0 || sceneY < 0 || sceneX >= Scene.SIZE
                || sceneY >= Scene.SIZE || level < 0 || level > 3) {
            return new Pickable[0];
        }
        // The deques are indexed by [level][x][y]. Level comes first, unlike this method's
        // parameter order.
        RSNodeDeque[][][] pickableDeque = ProductionApi.getClientHandle().getPickableNodeDeques();
        RSNodeDeque nodes = pickableDeque[level][sceneX][sceneY];
        // A tile that has never held items may have no deque, which is treated as empty.
        if (nodes == null) {
            return new Pickable[0];
        }
        final List<Pickable> pickables = new ArrayList<>();
        for (RSNode n : new NodeDeque(nodes)) {
            // The deque can hold other node types, so only RSPickable nodes are wrapped. Each
            // wrapper records its tile and level, because the node itself is read without them.
            if (n instanceof RSPickable) {
                pickables.add(new Pickable((RSPickable) n, sceneX, sceneY, level));
            }
        }
        return pickables.toArray(new Pickable[pickables.size()]);
    }

    /**
     * @param comparator the comparator.
     * @param predicate  a custom predicate.
     * @return an array of pickables sorted based on the provided comparator.
     */
    public static Pickable[] getSorted(Comparator<? super Pickable> comparator, Predicate<? super Pickable> predicate) {
        Pickable[] list = ComponentUtils.getLoadedPickables(predicate);
        // Sorts the returned array in place. A comparator that throws propagates out of this call.
        Arrays.sort(list, comparator);
        return list;
    }

    /**
     * @param comparator the comparator.
     * @param predicate  the predicate.
     * @return the best pickable or null.
     */
    public static Pickable getBest(Comparator<? super Pickable> comparator, Predicate<? super Pickable> predicate) {
        return InteractionHelper.findPickable(comparator, predicate, null);
    }

    /**
     * @param comparator the comparator.
     * @param predicate  the predicate.
     * @param default_   the fallback in case no best is found.
     * @return the best pickable or the fallback item.
     */
    public static Pickable getBest(Comparator<? super Pickable> comparator, Predicate<? super Pickable> predicate,
                                   Pickable default_) {
        Pickable[] array = MenuApiFacade.getSortedPickables(comparator, predicate);
        // The first element after sorting counts as best, so the comparator must put the preferred
        // pickable first.
        return array.length > 0 ? array[0] : default_;
    }

    /**
     * @return a query builder for querying pickables.
     */
    public static PickableQueryBuilder newQuery() {
        return new PickableQueryBuilder();
    }

    /**
     * @param position the position.
     * @return the first loaded pickable at the specified position.
     */
    public static Pickable getFirstAt(Position position) {
        // The world position is converted to scene coordinates first. A position outside the
        // loaded scene falls under the bounds check in getAt and yields nothing.
        return UtilityApi.getFirstPickableAt(position.toScene());
    }

    /**
     * @param position the position.
     * @return all loaded pickables at the specified position.
     */
    public static Pickable[] getAt(Position position) {
        ScenePosition pos = position.toScene();
        return CoreApiBridge.getPickablesAt(pos.getX(), pos.getY(), pos.getFloorLevel());
    }

    /**
     * @param position the position.
     * @return the first loaded pickable at the scene position.
     */
    public static Pickable getFirstAt(ScenePosition position) {
        return MovementVarpApi.getPickableAt(position.getX(), position.getY(), position.getFloorLevel());
    }
}
