/*
 * Forwarding methods over production state, the client, walkability, varps, key presses,
 * interfaces, skills, NPCs, predicates, collision flags and the bank. Each method passes its
 * arguments unchanged to one static call and returns the result. WorldHelper.getSkillLevel depends
 * on getSkillLevelOf here, so that method's signature must stay as it is.
 */
package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.providers.RSClient;

public class MovementHelper {


    /**
     * The name says production, but the call is ClientEventApi.isPanelOpen, not Production.isOpen
     * as in ComponentHelper.
     */
    public static boolean isProductionOpen() {
        return ClientEventApi.isPanelOpen();
    }

    public static final RSClient getGameClientHandle() {
        return Game.getClient();
    }

    public static boolean isTileWalkable(Positionable positionable, boolean z) {
        return Movement.isWalkable(positionable, z);
    }

    public static final int readVarp(int i) {
        return Varps.get(i);
    }

    public static final void pressKey(int i) {
        Keyboard.pressEventKey(i);
    }

    /**
     * i, i2 and iArr go to Interfaces.isVisible in the same order that getInterfaceComponentAt
     * passes them to Interfaces.getComponent.
     */
    public static final boolean isInterfaceVisible(int i, int i2, int[] iArr) {
        return Interfaces.isVisible(i, i2, iArr);
    }

    /**
     * Called by WorldHelper.getSkillLevel; it reads through Skills.getCurrentLevel just as
     * ClientHelper.getSkillLevel does.
     */
    public static int getSkillLevelOf(Skill skill) {
        return Skills.getCurrentLevel(skill);
    }

    public static final InterfaceComponent getInterfaceComponentAt(int i, int i2, int[] iArr) {
        return Interfaces.getComponent(i, i2, iArr);
    }

    public static Npc getNearestNpc(Predicate predicate) {
        return Npcs.getNearest(predicate);
    }

    public static Predicate alwaysPredicate() {
        return Predicates.always();
    }

    public static boolean isCollisionFlagged(int i, int i2) {
        return CollisionFlags.check(i, i2);
    }

    public static final InterfaceComponent[] getInterfaceComponents(int i) {
        return Interfaces.get(i);
    }

    /**
     * Uses the int overload of Production.initiate, while ComponentHelper.initiateProduction uses
     * the Predicate form.
     */
    public static final boolean initiateFromInt(int i) {
        return Production.initiate(i);
    }

    public static final boolean isBankOpen() {
        return Bank.isOpen();
    }
}
