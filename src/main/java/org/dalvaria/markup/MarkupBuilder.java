package org.dalvaria.markup;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Builds the instructions of a call that a hook inserts into the game client.
 */
public final class MarkupBuilder {

    private final InsnList builder = new InsnList();

    /**
     * Adds instructions, e.g. those that push the call's receiver.
     */
    public MarkupBuilder addInt(InsnList instructions) {
        builder.add(instructions);
        return this;
    }

    /**
     * Loads a local variable: ILOAD (21), ALOAD (25) ... and its index.
     */
    public MarkupBuilder addColor(int opcode, int index) {
        builder.add(new VarInsnNode(opcode, index));
        return this;
    }

    /**
     * Adds the call; an opcode of -1 is INVOKEVIRTUAL.
     */
    public MarkupBuilder addTag(int opcode, String owner, String name, String descriptor) {
        builder.add(new MethodInsnNode(opcode == -1 ? Opcodes.INVOKEVIRTUAL : opcode, owner, name, descriptor, false));
        return this;
    }

    public InsnList getBuilder() {
        return builder;
    }
}
