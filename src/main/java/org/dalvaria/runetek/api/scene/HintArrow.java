package org.dalvaria.runetek.api.scene;

import org.dalvaria.runetek.adapter.scene.PathingEntity;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.providers.RSClient;

/**
 * The hint arrow the game shows over an npc, a player or a tile.
 */
public final class HintArrow {

    private HintArrow() {
        throw new IllegalAccessError();
    }

    public static Type getType() {
        switch (Game.getClient().getHintArrowType()) {
            case 1:
                return Type.NPC;
            case 10:
                return Type.PLAYER;
            case 0:
                return Type.NONE;
            default:
                return Type.POSITION;
        }
    }

    /**
     * @return where the arrow points, or null
     */
    public static Position getPosition() {
        RSClient client = Game.getClient();
        PathingEntity target;
        switch (getType()) {
            case NPC:
                target = Npcs.getAt(client.getHintArrowTargetIndex());
                break;
            case PLAYER:
                target = Players.getAt(client.getHintArrowTargetIndex());
                break;
            case POSITION:
                return new Position(client.getHintArrowX(), client.getHintArrowY(), Scene.getFloorLevel());
            default:
                return null;
        }
        return target == null ? null : target.getPosition();
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }

    public enum Type {
        NONE,
        NPC,
        PLAYER,
        POSITION
    }
}
