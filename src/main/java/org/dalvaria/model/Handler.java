/*
 * Describes one static field hook: an owner class, a descriptor and a signature that map to a
 * FieldInsnNode, plus an offset and a varargs flag. toMethodRef and toMethodHandle build GETSTATIC
 * and PUTSTATIC nodes in the same slot order that matches checks, so a built node matches its own
 * Handler.
 */
package org.dalvaria.model;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.dalvaria.runetek.api.scene.Players;

public final class Handler extends Element {
    private final String owner;
    private final String descriptor;
    private final String signature;
    private final long offset;
    private final boolean varargs;

    public Handler(String name, String owner, String descriptor, String signature, boolean varargs, boolean wide, String offset) {
        super(name);
        this.owner = owner;
        this.descriptor = descriptor;
        this.signature = signature;
        this.varargs = varargs;
        // With wide the offset text is parsed as a long; otherwise it is parsed as an int and
        // widened, so a value beyond the int range throws NumberFormatException, as does null
        // text.
        if (wide) {
            this.offset = Long.valueOf(offset);
        } else {
            this.offset = Integer.valueOf(offset);
        }
    }

    public String getDisplayName() {
        StringBuilder builder = new StringBuilder();
        String name = this.getName();
        // Upper-cases only the first character; an empty name throws
        // StringIndexOutOfBoundsException.
        String capitalized = builder.append(Character.toUpperCase(name.charAt(0))).append(this.getName().substring(1)).toString();
        return new StringBuilder().insert(0, Players.decode("")).append(capitalized).toString();
    }

    public String getSignature() {
        return signature;
    }

    public String getOwner() {
        return owner;
    }

    public AbstractInsnNode toMethodRef() {
        final int opcode = 178;
        // FieldInsnNode takes owner, name and desc in that order, so the descriptor fills the name
        // slot and the signature fills the desc slot; 178 is GETSTATIC.
        return new FieldInsnNode(opcode, this.getOwner(), this.getDescriptor(), this.getSignature());
    }

    public String getDescriptor() {
        return descriptor;
    }

    public boolean matches(FieldInsnNode paramInsnNode) {
        // Compares in the same slot mapping that toMethodRef and toMethodHandle use.
        return this.owner.equals(paramInsnNode.owner) && this.descriptor.equals(paramInsnNode.name) && this.signature.equals(paramInsnNode.desc);
    }

    public AbstractInsnNode toMethodHandle() {
        // 179 is PUTSTATIC; the other arguments match toMethodRef.
        final int opcode = 179;
        return new FieldInsnNode(opcode, this.getOwner(), this.getDescriptor(), this.getSignature());
    }

    public long getOffset() {
        return offset;
    }

    public boolean isVarargs() {
        return varargs;
    }
}
