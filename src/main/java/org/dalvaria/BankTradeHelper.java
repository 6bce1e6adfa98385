package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * Static forwards to the game API.
 */
public class BankTradeHelper {

    public static int getCurrentWorld() {
        return Worlds.getCurrent();
    }

    /**
     * The raw Predicate is checked against scene objects only when SceneObjects applies it.
     */
    public static SceneObject[] getLoadedSceneObjects(Predicate filter) {
        return SceneObjects.getLoaded(filter);
    }

    public static boolean nextBoolean() {
        return Random.nextBoolean();
    }

    /**
     * Returns whatever Time.sleepUntil reports; the timeout is passed on unchanged.
     */
    public static boolean sleepUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }
}
