/*
 * These forwarders cover skills, varps, pickables, event dispatch, bank locations, NPC lookup,
 * predicates, inventory, production, randomness and waiting. Each method passes its arguments to
 * one call and returns the result untouched. Most of them reach the library through helper classes
 * rather than directly. Two calls that look alike, such as `getVarpAt` and `getVarpValueOf` or
 * `getEventDispatcher` and `getEventBus`, therefore take different routes and agree only when
 * their helpers do.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwarders to the DalvaRia API.
 */
public class SkillVarpForwarder {

    /**
     * The real level, current level and experience for a skill come from three different classes:
     * `ScriptApi`, `WorldHelper` and `DepositApiFacade`.
     */
    public static int getSkillRealLevel(Skill skill) {
        return ScriptApi.getRealLevel(skill);
    }

    public static int getSkillLevel(Skill skill) {
        return WorldHelper.getSkillLevel(skill);
    }

    public static final int getSkillExperience(Skill skill) {
        return DepositApiFacade.getSkillExperience(skill);
    }

    public static Skill[] getSkills() {
        return MovementApi.getSkills();
    }

    /**
     * This reads through `WorldAndSceneHelper`, while `getVarpValueOf` calls `Varps.get` directly.
     */
    public static int getVarpAt(int index) {
        return WorldAndSceneHelper.getVarp(index);
    }

    /**
     * `comparator`, `filter` and `defaultPickable` go to `Pickables.getBest` in that order.
     */
    public static final Pickable getBestPickable(Comparator comparator, Predicate filter, Pickable defaultPickable) {
        return Pickables.getBest(comparator, filter, defaultPickable);
    }

    public static final int getVarpValueOf(int value) {
        return Varps.get(value);
    }

    /**
     * This goes through `ClientApi`, while `getEventBus` goes through `MovementUtils`.
     */
    public static final EventDispatcher getEventDispatcher() {
        return ClientApi.getEventDispatcher();
    }

    /**
     * An enum's `values()` returns a new array on each call, so a caller may change the array it
     * gets without affecting other callers. `getSocialTabModes` works the same way.
     */
    public static final BankLocation[] getBankLocations() {
        return BankLocation.values();
    }

    public static EventDispatcher getEventBus() {
        return MovementUtils.getEventDispatcherRef();
    }

    public static final Npc findNpcByName(String[] nameHashes) {
        return WorldGateway.findNpcByNames(nameHashes);
    }

    /**
     * This returns `Predicates.always()` as a raw `Predicate`, so it fits any raw predicate
     * parameter in these forwarders.
     */
    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static InterfaceOptions.SocialTabMode[] getSocialTabModes() {
        return InterfaceOptions.SocialTabMode.values();
    }

    public static void logObject(Object object) {
        GameApiForwarder.logValue(object);
    }

    public static final boolean mapOrElseBoolean(Supplier result, ToBooleanFunction producer) {
        return Functions.mapOrElse(result, producer);
    }

    public static boolean hasMatchingNames(String[] nameHashes) {
        return SceneStateApi.hasMatchingNames(nameHashes);
    }

    public static final Item getFirstInventoryItem(Predicate predicate) {
        return Inventory.getFirst(predicate);
    }

    public static QuickStartArgs getQuickStartArgs() {
        return DalvaRia.getQuickStartArgs();
    }

    public static final boolean initiateProduction(Predicate predicate) {
        return PlayerSkillForwarder.initiateProduction(predicate);
    }

    /**
     * This routes through `EquipmentGateway.getRandomValueBelow`, passing `bound` unchanged.
     */
    public static int randomInt(int bound) {
        return EquipmentGateway.getRandomValueBelow(bound);
    }

    /**
     * Unlike the other wait wrappers, which call `Time.sleepUntil`, this goes through
     * `PositionApi.waitTimed`.
     */
    public static final boolean sleepUntil(BooleanSupplier condition, long timeoutMillis) {
        return PositionApi.waitTimed(condition, timeoutMillis);
    }

    public static RSClient getClientQuick() {
        return Game.getClient();
    }
}
