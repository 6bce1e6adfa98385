package org.dalvaria.menu.magic;

import org.dalvaria.model.Handler;

/**
 * A method of the game client to hook: its class, name and descriptor, and the name of what the hook adds for it.
 */
public final class HookConfig {

    private final boolean isStatic;
    private final String owner;
    private final String name;
    private final String descriptor;
    private final String hookName;

    public HookConfig(boolean isStatic, String owner, String name, String descriptor) {
        this.isStatic = isStatic;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.hookName = name;
    }

    /**
     * The method a hooks file's method entry names; what the hook adds is named after the entry.
     */
    public HookConfig(Handler method) {
        this.isStatic = true;
        this.owner = method.getOwner();
        this.name = method.getDescriptor();
        this.descriptor = method.getSignature();
        this.hookName = method.getName();
    }

    public boolean isStatic() {
        return isStatic;
    }

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getHookName() {
        return hookName;
    }
}
