package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.dalvaria.hook.BaseHandler;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.markup.MarkupBuilder;
import org.dalvaria.menu.magic.HookConfig;
import org.dalvaria.model.Handler;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSProvider;

/**
 * A hook into the game client, at what its target (a hooks file's group, field or method, or a method of its own)
 * names. By default it picks the target's class and method; a hook without a target picks nothing.
 *
 * @param <T> the kind of its target
 */
public abstract class AbstractHook<T> extends BaseHandler {

    /**
     * This is the internal name, used both as the mediator's return type in buildPacket and as the
     * owner of every callback.
     */
    protected static final String MEDIATOR = "org/dalvaria/runetek/event/EventMediator";
    /**
     * Ends in a slash, so addInterface expects a bare name such as RSClient.
     */
    protected static final String PROVIDERS = "org/dalvaria/runetek/providers/";

    protected final ClientContext context;
    protected final T target;
    protected final Map<String, ClassNode> classes;

    protected AbstractHook(ClientContext context, T target, Map<String, ClassNode> classes) {
        this.context = context;
        this.target = target;
        this.classes = classes;
    }

    /**
     * @return the group's field entry named so, or null when the hooks file has neither
     */
    protected static HookDescriptor field(ClientContext context, Class<? extends RSProvider> group, String name) {
        // definition is null when the hooks file has no entry for group.
        HookDefinition definition = context.getEntry(group);
        return definition == null ? null : definition.findField(name);
    }

    /**
     * @return the group's method entry named so, or null when the hooks file has neither
     */
    protected static Handler method(ClientContext context, Class<? extends RSProvider> group, String name) {
        HookDefinition definition = context.getEntry(group);
        return definition == null ? null : definition.findMethod(name);
    }

    /**
     * @return the instructions that push the event mediator, which the inserted callbacks are called on
     */
    protected InsnList buildPacket() {
        InsnList push = new InsnList();
        // Leaves the mediator on the stack, where the callback call later takes it as its
        // receiver.
        push.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "org/dalvaria/runetek/api/Game", "getEventMediator",
                "()L" + MEDIATOR + ";", false));
        return push;
    }

    /**
     * @return the target's class (the client's, for a static field), method name and method descriptor, or nulls
     */
    private String[] targetMember() {
        // A group selects its class only, and with a null method name methodFilter matches
        // nothing.
        if (target instanceof HookDefinition) {
            return new String[]{((HookDefinition) target).getSourceFile(), null, null};
        }
        if (target instanceof HookDescriptor) {
            HookDescriptor member = (HookDescriptor) target;
            HookDefinition client = context.getEntry(RSClient.class);
            // getType() is the owning class and getOwner() the member name, as addGetter also uses
            // them. Static members are looked for in the client's class when the hooks file has an
            // entry for it.
            String owner = member.isStatic() && client != null ? client.getSourceFile() : member.getType();
            return new String[]{owner, member.getOwner(), member.getSignature()};
        }
        if (target instanceof Handler) {
            Handler method = (Handler) target;
            // For a Handler, getDescriptor() is the method name and getSignature() its descriptor.
            return new String[]{method.getOwner(), method.getDescriptor(), method.getSignature()};
        }
        if (target instanceof HookConfig) {
            HookConfig method = (HookConfig) target;
            return new String[]{method.getOwner(), method.getName(), method.getDescriptor()};
        }
        // A target that matches none of the cases, a null one included, gives all nulls, so
        // neither filter matches anything.
        return new String[3];
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        // The owner is fixed when the filter is built, not at each test.
        String owner = targetMember()[0];
        return node -> node.name.equals(owner);
    }

    @Override
    public Predicate<MethodNode> methodFilter() {
        String[] member = targetMember();
        return method -> method.name.equals(member[1]) && method.desc.equals(member[2]);
    }

    @Override
    public void handle(MethodNode method) {
    }

    @Override
    public void release(ClassNode node) {
    }

    /**
     * Makes the class implement the provider interface (RSClient, RSNpc ...).
     */
    protected static void addInterface(ClassNode node, String provider) {
        // A repeated interface name makes the class invalid, so the name is added only once.
        if (!node.interfaces.contains(PROVIDERS + provider)) {
            node.interfaces.add(PROVIDERS + provider);
        }
    }

    /**
     * Adds a getter named so of the field the descriptor names (its class, name and type), returning the descriptor's
     * type when it has one, unless the class has that getter already; an indexed field's value is multiplied by the
     * index, as the game stores it.
     */
    protected static void addGetter(ClassNode node, HookDescriptor field, String getter) {
        String returns = field.getDescriptor().isEmpty() ? field.getSignature() : field.getDescriptor();
        MethodNode method = new MethodNode(Opcodes.ACC_PUBLIC, getter, "()" + returns, null, null);
        // A match needs both name and descriptor, so a same-named getter of another type is still
        // added.
        if (node.methods.stream().anyMatch(other -> other.name.equals(getter) && other.desc.equals(method.desc))) {
            return;
        }
        InsnList code = method.instructions;
        if (field.isStatic()) {
            code.add(new FieldInsnNode(Opcodes.GETSTATIC, field.getType(), field.getOwner(), field.getSignature()));
        } else {
            code.add(new VarInsnNode(Opcodes.ALOAD, 0));
            code.add(new FieldInsnNode(Opcodes.GETFIELD, field.getType(), field.getOwner(), field.getSignature()));
        }
        if (field.isIndexed()) {
            // The multiplier's type follows the field's own signature: long fields get a long
            // constant and LMUL, and all others an int and IMUL.
            boolean wide = Type.getType(field.getSignature()).getSort() == Type.LONG;
            code.add(new LdcInsnNode(wide ? (Object) (long) field.getIndex() : (Object) field.getIndex()));
            code.add(new InsnNode(wide ? Opcodes.LMUL : Opcodes.IMUL));
        }
        // The return opcode follows returns, e.g. LRETURN for J and ARETURN for an object type.
        code.add(new InsnNode(Type.getType(returns).getOpcode(Opcodes.IRETURN)));
        node.methods.add(method);
    }

    /**
     * Adds a method with the name and descriptor that calls the hooked method with its own arguments and then, when
     * there is one, the constant the game's method checks.
     */
    protected static void addInvoker(ClassNode node, HookConfig hooked, String name, String descriptor, Integer constant) {
        MethodNode method = new MethodNode(Opcodes.ACC_PUBLIC, name, descriptor, null, null);
        InsnList code = method.instructions;
        // The new method is always an instance method, and this is loaded only when the hooked
        // call needs a receiver.
        if (!hooked.isStatic()) {
            code.add(new VarInsnNode(Opcodes.ALOAD, 0));
        }
        // Slot 0 holds this, so arguments start at 1, and long and double take two slots each:
        // (IJI) loads from slots 1, 2 and 4.
        int local = 1;
        for (Type argument : Type.getArgumentTypes(descriptor)) {
            code.add(new VarInsnNode(argument.getOpcode(Opcodes.ILOAD), local));
            local += argument.getSize();
        }
        // The constant is pushed last, so it is the final argument of the hooked call.
        if (constant != null) {
            code.add(new LdcInsnNode(constant));
        }
        code.add(new MethodInsnNode(hooked.isStatic() ? Opcodes.INVOKESTATIC : Opcodes.INVOKEVIRTUAL,
                hooked.getOwner(), hooked.getName(), hooked.getDescriptor(), false));
        // A void descriptor yields RETURN.
        code.add(new InsnNode(Type.getReturnType(descriptor).getOpcode(Opcodes.IRETURN)));
        node.methods.add(method);
    }

    /**
     * Inserts, at the start of the method, a call of the mediator's callback with the locals that the loads name (an
     * opcode and an index each).
     */
    protected void insertCallback(MethodNode method, String callback, String descriptor, int... loads) {
        MarkupBuilder builder = new MarkupBuilder().addInt(buildPacket());
        // loads holds pairs of opcode and index, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last pair.
        for (int i = 0; i < loads.length; i += 2) {
            builder.addColor(loads[i], loads[i + 1]);
        }
        // Inserted before the first instruction, so the callback sees the parameters as they were
        // on entry.
        method.instructions.insert(builder.addTag(-1, MEDIATOR, callback, descriptor).getBuilder());
    }
}
