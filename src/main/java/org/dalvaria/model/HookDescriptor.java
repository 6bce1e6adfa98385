/*
 * Describes one field hook as immutable values: owner, descriptor, type, signature, an index and
 * final and static flags.
 */
package org.dalvaria.model;

public final class HookDescriptor extends Element {

    private final boolean finalFlag;
    private final boolean staticFlag;
    private final String type;
    private final String signature;
    private final String descriptor;
    private final String owner;
    private final int index;

    public boolean isFinal() {
        return this.finalFlag;
    }

    public HookDescriptor(String name, String type, String signature, String owner, String descriptor, int index, boolean finalFlag, boolean staticFlag) {
        super(name);
        this.type = type;
        this.signature = signature;
        this.owner = owner;
        this.descriptor = descriptor;
        this.index = index;
        this.finalFlag = finalFlag;
        this.staticFlag = staticFlag;
    }

    public int getIndex() {
        return index;
    }

    public boolean isConstant() {
        // Returns the same flag as isFinal, so the two methods always agree.
        return finalFlag;
    }

    public boolean isIndexed() {
        // Integer.MAX_VALUE marks a field with no index; any other value, including zero or a
        // negative number, counts as indexed.
        return index != Integer.MAX_VALUE;
    }

    public String getOwner() {
        return owner;
    }

    public boolean isStatic() {
        return staticFlag;
    }

    public String getType() {
        return type;
    }

    public String getSignature() {
        return signature;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
