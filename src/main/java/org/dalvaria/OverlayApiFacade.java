/*
 * Supplies static pass-throughs for drawing, scene coordinates, NPC, object and bank lookups,
 * distance, predicates, logging and skill data. Each returns the game API's result unchanged. The
 * class has no fields and holds no state. alwaysPredicate and alwaysMatch both return
 * Predicates.always(), and getGameClient and getGameClientHandle both return Game.getClient(), so
 * the two methods in each pair can be swapped for each other.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.Log;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class OverlayApiFacade {
    /** Calls SceneUtils.drawGradientRect with the same arguments */
    public static void drawProgressBar(Graphics graphics, int x, int y, int width, int height, Color fillColor, Color backgroundColor) {
        // The arguments reach SceneUtils.drawGradientRect in the same order. fillColor and
        // backgroundColor are both Colors, so swapping them compiles without complaint. Drawing
        // uses the caller's Graphics, and this method does not dispose it.
        SceneUtils.drawGradientRect(graphics, x, y, width, height, fillColor, backgroundColor);
    }

    /** @return Scene.getBaseY() */
    public static final int getSceneBaseY() {
        // Scene.getBaseY supplies the base Y.
        return Scene.getBaseY();
    }

    /** @return Projection.getTickDelay() */
    public static int getProjectionDelay() {
        return Projection.getTickDelay();
    }

    /** @return Npcs.getLoaded(predicate) */
    public static Npc[] getLoadedNpcs(Predicate predicate) {
        // The predicate filters which loaded NPCs Npcs.getLoaded returns.
        return Npcs.getLoaded(predicate);
    }

    /** @return Players.getLocal() */
    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    /** @return Distance.between(positionable, other) */
    public static double getDistance(Positionable positionable, Positionable other) {
        // The distance comes back as a double from Distance.between(positionable, other); both
        // arguments are forwarded in order.
        return Distance.between(positionable, other);
    }

    /** @return Predicates.always() */
    public static Predicate alwaysPredicate() {
        return Predicates.always();
    }

    /** @return Bank.getItems(predicate) */
    public static Item[] getBankItems(Predicate predicate) {
        return Bank.getItems(predicate);
    }

    /** @return Game.getClient() */
    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    /** @return FairyRing.isInterfaceOpen() */
    public static boolean isFairyRingOpen() {
        return FairyRing.isInterfaceOpen();
    }

    /** @return SceneObjects.getNearest(names) */
    public static SceneObject getNearestObjectNamed(String[] names) {
        // The names array goes to SceneObjects.getNearest, which picks the nearest match.
        return SceneObjects.getNearest(names);
    }

    /** @return Predicates.firstMatching(predicate, objects) */
    public static final Object firstMatching(Predicate predicate, Object[] objects) {
        // The match comes back as Object, so the caller casts it to the element type it passed in.
        return Predicates.firstMatching(predicate, objects);
    }

    /** @return Game.getClient() */
    public static final RSClient getGameClientHandle() {
        return Game.getClient();
    }

    /** Logs a message via Log.fine */
    public static void logFine(Object message) {
        // Logs at fine level.
        Log.fine(message);
    }

    /** @return Interfaces.getComponent(groupId, childId, indices) */
    public static final InterfaceComponent getComponentIndexed(int groupId, int childId, int[] indices) {
        // This overload passes an extra indices array to Interfaces.getComponent to reach a nested
        // component. getComponent below uses only the group and child.
        return Interfaces.getComponent(groupId, childId, indices);
    }

    /** @return Interfaces.getComponent(groupId, childId) */
    public static final InterfaceComponent getComponent(int groupId, int childId) {
        return Interfaces.getComponent(groupId, childId);
    }

    /** @return Skills.getExperienceAt(skill) */
    public static final int getSkillExperience(int skill) {
        // Takes the skill as an int index, unlike getSkillLevel in GameApiFacade, which takes a
        // Skill.
        return Skills.getExperienceAt(skill);
    }

    /** @return Predicates.always() */
    public static final Predicate alwaysMatch() {
        return Predicates.always();
    }

    /** @return Bank.getCount() */
    public static int getBankCount() {
        // Bank.getCount supplies the count.
        return Bank.getCount();
    }
}
