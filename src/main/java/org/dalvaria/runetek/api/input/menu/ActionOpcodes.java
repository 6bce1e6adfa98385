package org.dalvaria.runetek.api.input.menu;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The opcodes of the game's menu actions.
 */
public final class ActionOpcodes {

    public static final int OBJECT_ACTION_0 = 3;
    public static final int OBJECT_ACTION_1 = 4;
    public static final int OBJECT_ACTION_2 = 5;
    public static final int OBJECT_ACTION_3 = 6;
    /**
     * The fifth object action breaks the 3 to 6 run, so look opcodes up through OBJECT_ACTIONS
     * instead of adding the index to OBJECT_ACTION_0.
     */
    public static final int OBJECT_ACTION_4 = 1001;
    public static final int NPC_ACTION_0 = 9;
    public static final int NPC_ACTION_1 = 10;
    public static final int NPC_ACTION_2 = 11;
    public static final int NPC_ACTION_3 = 12;
    public static final int NPC_ACTION_4 = 13;
    public static final int PICKABLE_ACTION_0 = 18;
    public static final int PICKABLE_ACTION_1 = 19;
    public static final int PICKABLE_ACTION_2 = 20;
    public static final int PICKABLE_ACTION_3 = 21;
    public static final int PICKABLE_ACTION_4 = 22;
    public static final int WALK_HERE = 23;
    public static final int PLAYER_ACTION_0 = 44;
    public static final int PLAYER_ACTION_1 = 45;
    public static final int PLAYER_ACTION_2 = 46;
    public static final int PLAYER_ACTION_3 = 47;
    public static final int PLAYER_ACTION_4 = 48;
    public static final int PLAYER_ACTION_5 = 49;
    public static final int PLAYER_ACTION_6 = 50;
    public static final int PLAYER_ACTION_7 = 51;
    public static final int COMPONENT_ACTION = 57;

    /**
     * The opcodes of each kind's actions, by action index.
     */
    public static final int[] OBJECT_ACTIONS = {OBJECT_ACTION_0, OBJECT_ACTION_1, OBJECT_ACTION_2, OBJECT_ACTION_3,
            OBJECT_ACTION_4};
    public static final int[] NPC_ACTIONS = {NPC_ACTION_0, NPC_ACTION_1, NPC_ACTION_2, NPC_ACTION_3, NPC_ACTION_4};
    public static final int[] PICKABLE_ACTIONS = {PICKABLE_ACTION_0, PICKABLE_ACTION_1, PICKABLE_ACTION_2,
            PICKABLE_ACTION_3, PICKABLE_ACTION_4};
    public static final int[] PLAYER_ACTIONS = {PLAYER_ACTION_0, PLAYER_ACTION_1, PLAYER_ACTION_2, PLAYER_ACTION_3,
            PLAYER_ACTION_4, PLAYER_ACTION_5, PLAYER_ACTION_6, PLAYER_ACTION_7};

    private ActionOpcodes() {
        throw new IllegalAccessError();
    }

    /**
     * @return the action's opcode by name, and its arguments, e.g. NPC_ACTION_0(12, 0, 0)
     */
    public static String verbose(int opcode, int arg0, int arg1, int arg2) {
        String name = String.valueOf(opcode);
        // Every public static int is checked, constants added later included, and the int check
        // skips the arrays; an opcode with no constant keeps its digits, e.g. 999(1, 2, 3). If two
        // constants share a value, the last field seen wins.
        for (Field field : ActionOpcodes.class.getFields()) {
            try {
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers()) && field.getInt(null) == opcode) {
                    name = field.getName();
                }
            } catch (IllegalAccessException e) {
                // Reading a public static field of this public class does not throw this, so it is
                // wrapped unchecked.
                throw new IllegalStateException(e);
            }
        }
        return name + "(" + arg0 + ", " + arg1 + ", " + arg2 + ")";
    }
}
