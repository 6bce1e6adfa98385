/*
 * Static forwarders cover equipment, inventory, shop, projectile, varp, skill and drawing calls.
 * Each passes its arguments unchanged to one game API call and returns the result, with no fields
 * or state. findInterfaceFiltered, findInterfaceInRange and findInterfaceMatching make the
 * identical Interfaces.getFirst call. getGameClient, getRsClient, getActiveClient,
 * getClientSession, getClientLink and getClientContext all return Game.getClient. Within each of
 * these groups, any method can stand in for another.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemTable;

public class EquipmentGateway {
    public static InterfaceOptions.ViewMode getViewMode() {
        return InterfaceOptions.getViewMode();
    }

    public static final InterfaceComponent findInterfaceFiltered(int i, Predicate predicate) {
        return Interfaces.getFirst(i, predicate);
    }

    public static final RSItemTable getItemTableById(int i) {
        return ItemTables.lookup(i);
    }

    public static final Projectile getNearestProjectile(Predicate predicate) {
        return Projectiles.getNearest(predicate);
    }

    public static final Item[] getEquipmentItems(Predicate predicate) {
        return Equipment.getItems(predicate);
    }

    public static final InterfaceComponent findInterfaceInRange(int i, Predicate predicate) {
        return Interfaces.getFirst(i, predicate);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static final RSClient getRsClient() {
        return Game.getClient();
    }

    public static RSClient getActiveClient() {
        return Game.getClient();
    }

    /**
     * Takes the last match from Inventory.getLast rather than the first match that the getFirst
     * lookups in the other gateways return.
     */
    public static final Item getLastInventoryItem(Predicate predicate) {
        return Inventory.getLast(predicate);
    }

    public static int getRandomValueBelow(int i) {
        return Random.nextInt(i);
    }

    /**
     * Calls Varps.get directly, as VarpGateway.getVarpValue does.
     */
    public static int getVarpState(int i) {
        return Varps.get(i);
    }

    public static final InterfaceComponent findInterfaceMatching(int i, Predicate predicate) {
        return Interfaces.getFirst(i, predicate);
    }

    /**
     * Makes the same CollisionFlags.check call, with the same argument order, as
     * ApiGateway.hasCollisionFlag.
     */
    public static boolean hasBlockedFlags(int i, int i1) {
        return CollisionFlags.check(i, i1);
    }

    /**
     * Makes the same Shop.buy call as TradeGateway.buyItem.
     */
    public static final boolean buyStockItem(Predicate predicate, int i) {
        return Shop.buy(predicate, i);
    }

    public static RSClient getClientSession() {
        return Game.getClient();
    }

    /**
     * The four ints and two colours are passed in this order to AWTUtil.drawBorderedRectangle,
     * which decides which colour fills and which borders.
     */
    public static final void drawBorderedBox(Graphics graphics, int i, int i1, int i2, int j, Color color, Color color1) {
        AWTUtil.drawBorderedRectangle(graphics, i, i1, i2, j, color, color1);
    }

    /**
     * Uses Skills.getVirtualLevel, not the Skills.getLevel that ApiGateway.getSkillLevel calls.
     */
    public static final int getVirtualSkillLevel(Skill skill) {
        return Skills.getVirtualLevel(skill);
    }

    public static RSClient getClientLink() {
        return Game.getClient();
    }

    public static RSClient getClientContext() {
        return Game.getClient();
    }
}
