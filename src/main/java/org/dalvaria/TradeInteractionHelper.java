package org.dalvaria;

import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class TradeInteractionHelper {

    /**
     * Uses the two-argument mapOrElse, which takes no explicit default.
     * WorldAndSceneHelper.evaluateOrDefault is the variant that passes one.
     */
    public static boolean evaluateFunction(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }

    /**
     * Both extents are fixed at 1, so callers cannot widen the area through this helper.
     */
    public static Area getAreaAround(Position center) {
        return Area.surrounding(center, 1, 1);
    }

    public static RSClient getRsClient() {
        return Game.getClient();
    }

    public static Item[] getTheirTradeItems(Predicate<Item> filter) {
        return Trade.getTheirItems(filter);
    }

    public static boolean isTabOpen(Tab tab) {
        return Tabs.isOpen(tab);
    }

    /**
     * The bounds go to Random.nextInt unchanged, and that call decides whether max is included.
     */
    public static int randomIntInRange(int min, int max) {
        return Random.nextInt(min, max);
    }
}
