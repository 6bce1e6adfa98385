/*
 * Static pass-through methods, each forwarding its arguments unchanged to one static call on
 * another class and returning that result, so callers reach equipment, scene, item, shop, skill
 * and movement calls through one place. The class keeps no state and itself imposes no order of
 * calls.
 */
package org.dalvaria;

import org.dalvaria.runetek.api.movement.Movement;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.runetek.providers.RSItemTable;

public class ClientHelper {


    public static final EquipmentSlot getEquipmentSlot(String str) {
        return VarpEquipmentHelper.getEquipmentSlot(str);
    }

    /**
     * Despite the name, this returns whatever MovementVarpApi.getDefaultFilter yields, and nothing
     * here checks that it accepts every input.
     */
    public static Predicate anyPredicate() {
        return MovementVarpApi.getDefaultFilter();
    }

    public static SceneObject[] getSceneObjects(Predicate predicate) {
        return EquipmentSlotProvider.getSceneObjects(predicate);
    }

    public static final Projectile[] getProjectiles(Predicate predicate) {
        return ComponentLocator.getProjectiles(predicate);
    }

    /**
     * getGameClient and getActiveClient make the same Game.getClient call, so either can be used,
     * and neither caches the value.
     */
    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static RSClient getActiveClient() {
        return Game.getClient();
    }

    public static final RSItemTable getItemTable(int i) {
        return ItemTables.lookup(i);
    }

    public static final RSItemDefinition getItemDefinition(int i) {
        return Definitions.getItem(i);
    }

    public static boolean isSpecialActive() {
        return Combat.isSpecialActive();
    }

    /**
     * Passes predicate and i to Shop.buy in that order and returns its boolean unchanged.
     */
    public static final boolean buyShopItem(Predicate predicate, int i) {
        return Shop.buy(predicate, i);
    }

    public static final int getSkillLevel(Skill skill) {
        return Skills.getCurrentLevel(skill);
    }

    public static boolean isDestinationSet() {
        return Movement.isDestinationSet();
    }
}
