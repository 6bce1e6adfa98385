package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.commons.Onymous;
import org.dalvaria.runetek.api.commons.Rotatable;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSSceneObject;

/**
 * A wall, wall decoration, floor decoration or interactive object of the scene.
 */
public class SceneObject extends Adapter<RSSceneObject, SceneObject>
        implements Positionable, Interactable, Identifiable, Onymous, Rotatable {

    /**
     * The uid carries no floor, so the floor level is kept from construction.
     */
    private final int floorLevel;

    public SceneObject(RSSceneObject provider, int floorLevel) {
        super(provider);
        this.floorLevel = floorLevel;
    }

    public long getUid() {
        return provider.getUid();
    }

    /**
     * Scene-local x is the low 7 bits of the uid, so it is always 0 to 127.
     */
    private int getSceneX() {
        return (int) (getUid() & 0x7f);
    }

    /**
     * Scene-local y is bits 7 to 13 of the uid, also 0 to 127.
     */
    private int getSceneY() {
        return (int) (getUid() >> 7 & 0x7f);
    }

    @Override
    public int getId() {
        return (int) (getUid() >>> 17);
    }

    @Override
    public String getName() {
        return Definitions.getObject(getId()).getName();
    }

    @Override
    public int getOrientation() {
        return provider.getOrientation();
    }

    @Override
    public Position getPosition() {
        return new Position(Scene.getBaseX() + getSceneX(), Scene.getBaseY() + getSceneY(), floorLevel);
    }

    @Override
    public String[] getActions() {
        return Definitions.getObject(getId()).getActions();
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.OBJECT_ACTIONS[index];
    }

    @Override
    public MenuAction getMenuAction(int opcode, int index) {
        return new MenuAction(opcode, getId(), getSceneX(), getSceneY(), getActions()[index], getName());
    }
}
