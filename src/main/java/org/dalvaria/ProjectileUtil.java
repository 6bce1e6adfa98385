package org.dalvaria;

import java.time.Duration;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwarding helpers for game API calls.
 */
public class ProjectileUtil {
    public static int randomInt(int arg0) {
        return Random.nextInt(arg0);
    }

    public static Projectile[] getLoadedProjectiles(Predicate arg0) {
        return Projectiles.getLoaded(arg0);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static boolean isContextMenuOpen() {
        return ContextMenu.isOpen();
    }

    public static final UiPanel getView() {
        return DalvaRia.getView();
    }

    public static Positionable[] sortByDistance(Positionable[] positionables, DistanceEvaluator evaluator, boolean arg2) {
        return Distance.sort(positionables, evaluator, arg2);
    }

    public static final int randomIntInRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    public static final String formatDuration(Duration duration) {
        return Time.format(duration);
    }

    public static final int getProductionCustomAmount() {
        return Production.getCustomAmount();
    }

    public static final boolean depositAllInBox(Predicate arg0) {
        return DepositBox.depositAll(arg0);
    }

}
