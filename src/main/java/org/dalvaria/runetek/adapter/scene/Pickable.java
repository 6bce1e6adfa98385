package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.commons.Onymous;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSPickable;

/**
 * An item on the ground, on a tile of the scene.
 */
public class Pickable extends Adapter<RSPickable, Pickable> implements Positionable, Interactable, Identifiable, Onymous {

    private final int sceneX;
    private final int sceneY;
    private final int floorLevel;

    public Pickable(RSPickable provider, int sceneX, int sceneY, int floorLevel) {
        super(provider);
        this.sceneX = sceneX;
        this.sceneY = sceneY;
        this.floorLevel = floorLevel;
    }

    @Override
    public int getId() {
        return provider.getId();
    }

    public int getStackSize() {
        return provider.getStackSize();
    }

    @Override
    public String getName() {
        return Definitions.getItem(getId()).getName();
    }

    @Override
    public Position getPosition() {
        return new Position(Scene.getBaseX() + sceneX, Scene.getBaseY() + sceneY, floorLevel);
    }

    @Override
    public String[] getActions() {
        return Definitions.getItem(getId()).getGroundActions();
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.PICKABLE_ACTIONS[index];
    }

    @Override
    public MenuAction getMenuAction(int opcode, int index) {
        return new MenuAction(opcode, getId(), sceneX, sceneY, getActions()[index], getName());
    }
}
