package org.dalvaria.runetek.api.commons;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;

/**
 * The game's banks and deposit boxes, where each stands and how it is used.
 */
public enum BankLocation implements Positionable {
    /**
     * Arguments are x, y, floor level and type; Lumbridge's bank is on floor 2.
     */
    LUMBRIDGE_CASTLE(3208, 3220, 2, Type.BANK_BOOTH),
    VARROCK_WEST(3185, 3436, 0, Type.BANK_BOOTH),
    VARROCK_EAST(3253, 3420, 0, Type.BANK_BOOTH),
    GRAND_EXCHANGE(3164, 3487, 0, Type.BANK_BOOTH),
    EDGEVILLE(3094, 3492, 0, Type.BANK_BOOTH),
    FALADOR_EAST(3013, 3355, 0, Type.BANK_BOOTH),
    FALADOR_WEST(2946, 3368, 0, Type.BANK_BOOTH),
    DRAYNOR(3092, 3243, 0, Type.BANK_BOOTH),
    AL_KHARID(3269, 3167, 0, Type.BANK_BOOTH),
    CATHERBY(2809, 3440, 0, Type.BANK_BOOTH),
    SEERS_VILLAGE(2725, 3491, 0, Type.BANK_BOOTH),
    ARDOUGNE_NORTH(2615, 3332, 0, Type.BANK_BOOTH),
    ARDOUGNE_SOUTH(2655, 3283, 0, Type.BANK_BOOTH),
    YANILLE(2613, 3093, 0, Type.BANK_BOOTH),
    CASTLE_WARS(2443, 3083, 0, Type.BANK_CHEST),
    PORT_SARIM_DEPOSIT_BOX(3045, 3235, 0, Type.DEPOSIT_BOX),
    CATHERBY_DEPOSIT_BOX(2806, 3438, 0, Type.DEPOSIT_BOX);

    private final Position position;
    private final Type type;

    BankLocation(int x, int y, int floorLevel, Type type) {
        this.position = new Position(x, y, floorLevel);
        this.type = type;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    public Type getType() {
        return type;
    }

    /**
     * @return the nearest to the positionable that the filter accepts, or null
     */
    public static BankLocation getNearestTo(Predicate<? super BankLocation> filter, Positionable positionable) {
        return Distance.getNearest(values(), positionable, filter);
    }

    public static BankLocation getNearest(Predicate<? super BankLocation> filter) {
        // Measures from the local player, so with no local player the result is null.
        return getNearestTo(filter, Players.getLocal());
    }

    public static BankLocation getNearest() {
        return getNearest(location -> true);
    }

    public static BankLocation getNearestDepositBox() {
        return getNearest(location -> location.type == Type.DEPOSIT_BOX);
    }

    /**
     * @return the nearest bank that items can be withdrawn from
     */
    public static BankLocation getNearestWithdrawable() {
        return getNearest(location -> location.type != Type.DEPOSIT_BOX);
    }

    /**
     * What the player uses there, and the action that opens it.
     */
    public enum Type {
        BANK_BOOTH("Bank"),
        BANKER("Bank"),
        BANK_CHEST("Use"),
        DEPOSIT_BOX("Deposit");

        private final String action;

        Type(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }
}
