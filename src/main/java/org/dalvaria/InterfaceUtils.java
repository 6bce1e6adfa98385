package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.script.events.genie.ExpLampInterface;

/**
 * Static forwards to the game API.
 */
public class InterfaceUtils {

    /**
     * Both filter and action are raw, so element types are checked only at run time.
     */
    public static void acceptInventory(Predicate filter, Consumer action) {
        Inventory.accept(filter, action);
    }

    /**
     * min and max are passed to Range.of in that order, with no swap or check here.
     */
    public static Range createRange(int min, int max) {
        return Range.of(min, max);
    }

    /**
     * This five-argument overload takes only a fill colour; SceneUtils.drawGradientRect uses the
     * overload that also takes a border colour.
     */
    public static void drawBorderedRectangle(Graphics g, int x, int y, int width, int height, Color fill) {
        AWTUtil.drawBorderedRectangle(g, x, y, width, height, fill);
    }

    public static RSClient getActiveClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getComponentAt(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static EventDispatcher getEventBus() {
        return Game.getEventDispatcher();
    }

    public static ExpLampInterface getExpLampInterface(String skill) {
        return ExpLampInterface.getSkill(skill);
    }

    /**
     * id goes to Definitions.getItem unchanged.
     */
    public static RSItemDefinition getItemDefinition(int id) {
        return Definitions.getItem(id);
    }

    /**
     * Takes the same argument shape as ProjectionApi.canInteractWith, but asks
     * Movement.isWalkable.
     */
    public static boolean isPositionWalkable(Positionable positionable, boolean object) {
        return Movement.isWalkable(positionable, object);
    }

    /**
     * Argument order is min then max, as given to Random.nextInt.
     */
    public static int randomInRange(int min, int max) {
        return Random.nextInt(min, max);
    }

    /**
     * Sets the client that ClientSupplier holds from then on.
     */
    public static void setClientSupplier(RSClient client) {
        ClientSupplier.set(client);
    }

    public static boolean setProductionAmount(Production.Amount amount) {
        return Production.setAmount(amount);
    }
}
