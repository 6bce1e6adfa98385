package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.NodeDeque;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.providers.RSProjectile;
import org.dalvaria.runetek.providers.RSNode;

/**
 * The projectiles in flight.
 */
public final class Projectiles {

    private Projectiles() {
        throw new IllegalAccessError();
    }

    public static Projectile[] getLoaded(Predicate<? super Projectile> filter) {
        List<Projectile> loaded = new ArrayList<>();
        for (RSNode node : new NodeDeque(Game.getClient().getProjectiles())) {
            if (node instanceof RSProjectile) {
                Projectile wrapped = new Projectile((RSProjectile) node);
                if (filter.test(wrapped)) {
                    loaded.add(wrapped);
                }
            }
        }
        return loaded.toArray(new Projectile[0]);
    }

    public static Projectile getNearest(Predicate<? super Projectile> filter) {
        return Distance.getNearest(getLoaded(filter), Players.getLocal(), filter);
    }

    public static Projectile[] getLoaded() {
        return getLoaded(Predicates.always());
    }

    public static Projectile[] getSorted(Comparator<? super Projectile> comparator,
                                         Predicate<? super Projectile> filter) {
        Projectile[] projectiles = getLoaded(filter);
        Arrays.sort(projectiles, comparator);
        return projectiles;
    }

    public static Projectile getBest(Comparator<? super Projectile> comparator, Predicate<? super Projectile> filter,
                                     Projectile defaultProjectile) {
        Projectile[] projectiles = getSorted(comparator, filter);
        return projectiles.length > 0 ? projectiles[0] : defaultProjectile;
    }
}
