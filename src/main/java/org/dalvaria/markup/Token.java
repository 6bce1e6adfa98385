package org.dalvaria.markup;

import org._1._1._1._60;
import org._1._1._31;
import org._1._1._51._0;
import org._1._1._51._1_2;
import org._1._1._51._2;
import org._1._1._51._3;
import org._1._1._51._6;
import org._1._1._51._92;
import org.dalvaria.loader.Hooks;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.api.scene.HintArrow;

import unnamed.Franny;

public final class Token<T extends Franny> {
    private int lineCount;

    private Token() {
        throw new IllegalAccessError();
    }

    /**
     * Decodes the input by XOR with the calling method and class name, from the end,
     * alternating two masks per character pair.
     */
    public static String decodeString(final String input) {
        final StackTraceElement stackTraceElement = new RuntimeException().getStackTrace()[1];
        final String key = new StringBuffer(stackTraceElement.getMethodName()).append(stackTraceElement.getClassName())
                .toString();
        final int lastKeyIndex = key.length() - 1;
        final int firstMask = 72;
        final int secondMask = 81;
        final char[] output = new char[input.length()];
        int keyIndex = lastKeyIndex;
        int index = input.length() - 1;
        while (index >= 0) {
            output[index] = (char) (firstMask ^ (input.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            if (index < 0) {
                break;
            }
            output[index] = (char) (secondMask ^ (input.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }

        return new String(output);
    }

    public native void fht();

    public static String describeType(final Handler trampolineMethod) {
        final _1_2[] instructions = trampolineMethod.toMethodHandle().IiIIiiiiiiIii();
        for (int i = 0; i < instructions.length; i++) {
            final _1_2 list = instructions[i];

            if (list instanceof _92) {
                final _92 methodInsnNode = (_92) list;
                return _31.IiIIiiiiiiIii_5(methodInsnNode.IiIiiiiiIiIIi).IIIIIiiiiIiii();
            }
            if (list instanceof _2) {
                final _2 fieldInsnNode = (_2) list;
                return _31.IiIIiiiiiiIii_5(fieldInsnNode.iIiiIiiiIiIIi).IIIIIiiiiIiii();
            }
            if (list instanceof _6) {
                final _6 typeInsnNode = (_6) list;
                return _31.IiIIiiiiiiIii_5(typeInsnNode.iIiiIiiiIiIIi).IIIIIiiiiIiii();
            }
            if (list instanceof _0) {
                String opcodeName = _60.iiIiIiiiiIIII[list.IIIIIiiiiIiii()];
                char c = opcodeName.charAt(0);
                // opcodes starting with 'L' work on longs, whose descriptor is 'J'
                if (c == 'L') {
                    c = 'J';
                }
                return _31.IiIIiiiiiiIii_5(String.valueOf(c)).IIIIIiiiiIiii();
            }
            if (list instanceof _3) {
                final _3 integerNumber = (_3) list;
                final Class numberValueType = integerNumber.iIiiIiiiIiIIi.getClass();

                //all primitives
                if (numberValueType == Integer.class) {
                    return HintArrow.decode("");
                }
                if (numberValueType == Byte.class) {
                    return Hooks.decode("");
                }
                if (numberValueType == Boolean.class) {
                    return HintArrow.decode("");
                }
                if (numberValueType == Short.class) {
                    return Hooks.decode("");
                }
                if (numberValueType == Double.class) {
                    return HintArrow.decode("");
                }
                if (numberValueType == Float.class) {
                    return Hooks.decode("");
                }
                if (numberValueType == Character.class) {
                    return HintArrow.decode("");
                }
                if (numberValueType == Long.class) {
                    return Hooks.decode("");
                }
                return _31.IiIIiiiiiiIii(integerNumber.iIiiIiiiIiIIi.getClass()).IIIIIiiiiIiii();
            }
        }

        return null;
    }

}
