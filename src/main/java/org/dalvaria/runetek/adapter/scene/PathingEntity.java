package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.commons.Onymous;
import org.dalvaria.runetek.api.commons.Rotatable;
import org.dalvaria.runetek.api.commons.Targeter;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSPathingEntity;

/**
 * A player or npc.
 */
public abstract class PathingEntity<P extends RSPathingEntity, S> extends Adapter<P, S>
        implements Positionable, Interactable, Onymous, Targeter, Rotatable {

    /**
     * Target indices from this value on point at players; below it, at npcs.
     */
    private static final int PLAYER_TARGET_OFFSET = 32768;

    protected PathingEntity(P provider) {
        super(provider);
    }

    /**
     * @return its index in the client's player or npc array, or -1
     */
    public abstract int getIndex();

    protected static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Position getPosition() {
        return Scene.getPosition(provider.getX(), provider.getY(), Scene.getFloorLevel());
    }

    public int getAnimation() {
        return provider.getAnimation();
    }

    public int getAnimationFrame() {
        return provider.getAnimationFrame();
    }

    public int getStance() {
        return provider.getStance();
    }

    @Override
    public int getOrientation() {
        return provider.getOrientation();
    }

    @Override
    public int getTargetIndex() {
        return provider.getTargetIndex();
    }

    @Override
    public PathingEntity getTarget() {
        int index = getTargetIndex();
        if (index < 0) {
            return null;
        }
        return index < PLAYER_TARGET_OFFSET ? Npcs.getAt(index) : Players.getAt(index - PLAYER_TARGET_OFFSET);
    }

    @Override
    public MenuAction getMenuAction(int opcode, int index) {
        return new MenuAction(opcode, getIndex(), 0, 0, getActions()[index], getName());
    }
}
