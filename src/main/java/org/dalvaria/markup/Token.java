/*
 * Holds static helpers for turning encoded strings and ASM instruction nodes into plain text.
 * decodeString recovers a string by XOR against the name of the method and class that call it, so
 * its result depends on where it is called from. decode returns its argument unchanged.
 * describeType builds the PUTSTATIC field node for a Handler and reduces it to a JVM type
 * descriptor through ASM's Type, returning null if no instruction branch applies.
 */
package org.dalvaria.markup;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.util.Printer;
import org.dalvaria.loader.Hooks;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.api.scene.HintArrow;

public final class Token {
    /**
     * The constructor always throws, so the class cannot be instantiated even by reflection; only
     * its static methods are used.
     */
    private Token() {
        throw new IllegalAccessError();
    }

    /**
     * Decodes the input by XOR with the calling method and class name, from the end,
     * alternating two masks per character pair.
     */
    public static String decodeString(final String input) {
        // Element 0 of the trace is this method and element 1 is its direct caller, so the key
        // comes from the calling method and class, and moving the call into a helper changes the
        // output.
        final StackTraceElement stackTraceElement = new RuntimeException().getStackTrace()[1];
        final String key = new StringBuffer(stackTraceElement.getMethodName()).append(stackTraceElement.getClassName())
                .toString();
        // The key is walked backwards from this index and wraps back to it once it passes the
        // first character.
        final int lastKeyIndex = key.length() - 1;
        final int firstMask = 72;
        final int secondMask = 81;
        final char[] output = new char[input.length()];
        int keyIndex = lastKeyIndex;
        int index = input.length() - 1;
        // Each key character serves two input characters, the later one with firstMask and the
        // earlier with secondMask; with input length 5 and key length 2, positions 4 and 3 use
        // key[1], 2 and 1 use key[0], and 0 uses key[1] again after the wrap.
        while (index >= 0) {
            output[index] = (char) (firstMask ^ (input.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            // An odd-length input ends here after its first character, with no secondMask step and
            // no key step; an empty input skips the loop and returns an empty string.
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

    public static String decode(String s) {
        // Returns its argument unchanged, including null.
        return s;
    }

    public static String describeType(final Handler trampolineMethod) {
        // The array always holds exactly one node, and the Handler shown always gives a
        // FieldInsnNode, so the first branch is the one taken for it.
        final AbstractInsnNode[] instructions = {trampolineMethod.toMethodHandle()};
        for (int i = 0; i < instructions.length; i++) {
            final AbstractInsnNode list = instructions[i];

            if (list instanceof FieldInsnNode) {
                final FieldInsnNode methodInsnNode = (FieldInsnNode) list;
                // For a field node desc is the field's type descriptor, here the Handler's
                // signature; parsing and re-emitting it through Type gives its descriptor form.
                return Type.getType(methodInsnNode.desc).getDescriptor();
            }
            if (list instanceof MethodInsnNode) {
                final MethodInsnNode fieldInsnNode = (MethodInsnNode) list;
                return Type.getType(fieldInsnNode.desc).getDescriptor();
            }
            if (list instanceof TypeInsnNode) {
                final TypeInsnNode typeInsnNode = (TypeInsnNode) list;
                return Type.getType(typeInsnNode.desc).getDescriptor();
            }
            if (list instanceof InsnNode) {
                // The type is read from the first letter of the opcode mnemonic, so IADD gives 'I'
                // and therefore the descriptor "I".
                String opcodeName = Printer.OPCODES[list.getOpcode()];
                char c = opcodeName.charAt(0);
                // opcodes starting with 'L' work on longs, whose descriptor is 'J'
                if (c == 'L') {
                    c = 'J';
                }
                return Type.getType(String.valueOf(c)).getDescriptor();
            }
            if (list instanceof LdcInsnNode) {
                final LdcInsnNode integerNumber = (LdcInsnNode) list;
                // The branch depends on the boxed class of the constant; Integer, Byte, Boolean,
                // Short, Double, Float, Character and Long each return a fixed decoded string.
                final Class numberValueType = integerNumber.cst.getClass();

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
                // Other constants are described by their runtime class, so a String constant gives
                // "Ljava/lang/String;".
                return Type.getType(integerNumber.cst.getClass()).getDescriptor();
            }
        }

        // Reached only when the node matches none of the instruction types above.
        return null;
    }

}
