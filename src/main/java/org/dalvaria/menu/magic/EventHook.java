package org.dalvaria.menu.magic;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;

/**
 * Calls the mediator's callback named after the hooked method's entry, with the method's arguments, each time the
 * game calls it; with an offset, the game's constant argument (the last) is left out.
 */
public final class EventHook extends AbstractHook<HookConfig> {

    private final boolean offset;

    public EventHook(ClientContext context, Map<String, ClassNode> classes, HookConfig method, int offset) {
        super(context, method, classes);
        this.offset = true;
    }

    public EventHook(ClientContext context, Map<String, ClassNode> classes, HookConfig method) {
        super(context, method, classes);
        this.offset = false;
    }

    @Override
    public void handle(MethodNode method) {
        Type[] arguments = Type.getArgumentTypes(method.desc);
        int count = offset && arguments.length > 0 ? arguments.length - 1 : arguments.length;
        int[] loads = new int[count * 2];
        StringBuilder descriptor = new StringBuilder("(");
        int local = (method.access & Opcodes.ACC_STATIC) != 0 ? 0 : 1;
        for (int i = 0; i < count; i++) {
            loads[2 * i] = arguments[i].getOpcode(Opcodes.ILOAD);
            loads[2 * i + 1] = local;
            local += arguments[i].getSize();
            descriptor.append(arguments[i].getDescriptor());
        }
        insertCallback(method, target.getHookName(), descriptor.append(")V").toString(), loads);
    }
}
