package org.dalvaria.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.dalvaria.handlers.ComponentInteractHandler;
import org.dalvaria.handlers.ProviderScanner;
import org.dalvaria.handlers.ReachabilityHandler;
import org.dalvaria.hook.BaseHandler;
import org.dalvaria.hooks.scene.AreaMenuProvider;
import org.dalvaria.hooks.scene.ReachableReporter;
import org.dalvaria.loader3.MemoryClassLoader;
import org.dalvaria.menu.action.ActionMenuBuilder;
import org.dalvaria.menu.action.ActorSource;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSPickable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

class LoaderTest {

    /** The group of the class {@link #gameClass()} makes: a getter of its field, indexed by 3, and a method. */
    private static final String[] PICKABLE = {"dm", "Pickable", "field getId dm I a 3", "method drop dm b (II)V 42"};

    /**
     * @return the bytes of a game-like class "dm" with an int field "a", set to 7 when it is made
     */
    private static byte[] gameClass() {
        ClassNode node = new ClassNode();
        node.version = Opcodes.V1_8;
        node.access = Opcodes.ACC_PUBLIC;
        node.name = "dm";
        node.superName = "java/lang/Object";
        node.fields.add(new FieldNode(Opcodes.ACC_PUBLIC, "a", "I", null, null));
        MethodNode init = new MethodNode(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
        // A constructor that returns without calling its superclass constructor fails
        // verification.
        init.instructions.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false));
        init.instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
        // The 7 is what the tests read back, directly or through a hooked getter.
        init.instructions.add(new IntInsnNode(Opcodes.BIPUSH, 7));
        init.instructions.add(new FieldInsnNode(Opcodes.PUTFIELD, "dm", "a", "I"));
        init.instructions.add(new InsnNode(Opcodes.RETURN));
        node.methods.add(init);
        // The node sets no stack or local sizes, so the writer has to compute them for the class
        // to load.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        node.accept(writer);
        return writer.toByteArray();
    }

    @Test
    void aJarsClassesAreReadAndDefinedAgain(@TempDir Path dir) throws Exception {
        Path jar = dir.resolve("gamepack.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            // The entry is named by the class's internal name, which is how "dm" is found in it.
            out.putNextEntry(new JarEntry("dm.class"));
            out.write(gameClass());
        }

        ClassLoader classes;
        // The class loader is made before the JarLoader closes; loading from it afterwards shows
        // it holds the class bytes itself.
        try (JarLoader loader = new JarLoader(null, jar.toString())) {
            loader.readJar();
            classes = loader.createClassLoader();
        }

        Object instance = classes.loadClass("dm").getConstructor().newInstance();
        assertEquals(7, instance.getClass().getField("a").getInt(instance));
        assertTrue(classes instanceof MemoryClassLoader);
    }

    @Test
    void hooksMakeAClassImplementItsProviderAndAnswerItsGetter(@TempDir Path dir) throws Exception {
        ClientContext context = hooks(dir, PICKABLE);
        HookDefinition pickable = context.groupMap.get("Pickable");
        ClassNode node = new ClassNode();
        new ClassReader(gameClass()).accept(node, 0);

        // The reporter makes dm implement the group's provider; the next handler adds the getter
        // for the getId entry.
        new ReachableReporter(context, pickable, null).dispatch(node);
        new AreaMenuProvider(context, pickable.findField("getId"), null).dispatch(node);

        Object instance = define(node).loadClass("dm").getConstructor().newInstance();
        assertTrue(instance instanceof RSPickable);
        // The getter returns the field times the entry's index: 7 × 3 = 21.
        assertEquals(21, ((RSPickable) instance).getId());
    }

    /**
     * @return a class loader of the classes, as the game's are defined once they are hooked
     */
    private static ClassLoader define(ClassNode... nodes) {
        Map<String, byte[]> classes = new HashMap<>();
        for (ClassNode node : nodes) {
            // Only the maximum stack and locals are recomputed for the instructions the handlers
            // add.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            node.accept(writer);
            // Keyed by internal name; these classes have no package, so it is also the name
            // loadClass is given.
            classes.put(node.name, writer.toByteArray());
        }
        return new MemoryClassLoader(classes);
    }

    /**
     * @return the client's classes, each named and extending the class that follows it, in a map by name as the
     * loader keeps them
     */
    private static Map<String, ClassNode> client(String... namesAndSuperclasses) {
        Map<String, ClassNode> classes = new HashMap<>();
        // Read in pairs: an odd count throws at i + 1, and a repeated name keeps only its last
        // class.
        for (int i = 0; i < namesAndSuperclasses.length; i += 2) {
            ClassNode node = new ClassNode();
            node.version = Opcodes.V1_8;
            node.access = Opcodes.ACC_PUBLIC;
            node.name = namesAndSuperclasses[i];
            node.superName = namesAndSuperclasses[i + 1];
            classes.put(node.name, node);
        }
        return classes;
    }

    /**
     * Reads a hooks file of the groups, and one group that the file leaves out: each a class, a group name and its
     * entries, "field name class type field index" or "method name class method descriptor offset".
     */
    private static ClientContext hooks(Path dir, String[]... groups) throws IOException {
        Path file = dir.resolve("client.hooks");
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
            out.writeInt(ArchiveConstants.SIGNATURE_HASH);
            out.writeUTF("hooks");
            out.writeUTF("1");
            // The count takes in one more group than is written in full; the false at the end
            // stands for it.
            out.writeInt(groups.length + 1);
            for (String[] group : groups) {
                // true marks a group that follows in full.
                out.writeBoolean(true);
                out.writeUTF(group[0]);
                out.writeUTF(group[1]);
                out.writeInt(group.length - 2);
                for (int i = 2; i < group.length; i++) {
                    String[] entry = group[i].split(" ");
                    boolean field = entry[0].equals("field");
                    // A field entry is flagged ONE and a method entry ZERO.
                    out.writeByte(field ? ArchiveConstants.ONE : ArchiveConstants.ZERO);
                    for (int part = 1; part < 5; part++) {
                        out.writeUTF(entry[part]);
                    }
                    if (field) {
                        // A field entry carries one more string and then its index as an int, 3
                        // for getId.
                        out.writeUTF("");
                        out.writeInt(Integer.parseInt(entry[5]));
                    }
                    // Two false flags close each entry of either kind.
                    out.writeBoolean(false);
                    out.writeBoolean(false);
                    if (!field) {
                        // A method's last part goes as a string after the flags; for drop it is
                        // "42", which getOffset reads back as 42.
                        out.writeUTF(entry[5]);
                    }
                }
            }
            out.writeBoolean(false);
        }
        return ClientContext.fromFile(file.toString());
    }

    @Test
    void aGroupWithoutAProviderInterfaceLeavesItsClassLoadable(@TempDir Path dir) throws Exception {
        // Canvas has no entries, and its name matches no provider interface.
        ClientContext context = hooks(dir, new String[]{"ca", "Canvas"});
        ClassNode canvas = client("ca", "java/lang/Object").get("ca");

        new ReachableReporter(context, context.groupMap.get("Canvas"), null).dispatch(canvas);

        assertEquals("ca", define(canvas).loadClass("ca").getName());
    }

    @Test
    void theReachabilityInvokerLandsOnlyInItsMethodsClassOrTheClassesItIsNarrowedTo(@TempDir Path dir)
            throws Exception {
        ClientContext context = hooks(dir,
                new String[]{"client", "RSClient", "method canReach client a (II)Z 0"},
                new String[]{"pe", "RSPathingEntity", "method reaches pe b (II)Z 0"});
        // np and pl extend pe, the class the reaches entry names.
        Map<String, ClassNode> classes = client("client", "java/lang/Object", "pe", "java/lang/Object",
                "np", "pe", "pl", "pe", "ca", "java/lang/Object", "hx", "java/lang/Object");
        // The filter narrows reaches to np and pl; canReach has no filter and so should land only
        // in client.
        BaseHandler[] handlers = {
                new ReachabilityHandler(context, classes, context.groupMap.get("pe").findMethod("reaches"))
                        .setFilter(name -> name.equals("np") || name.equals("pl")),
                new ReachabilityHandler(context, classes, context.groupMap.get("client").findMethod("canReach"))
        };

        // Every handler sees every class, in the map's unordered iteration, so the result must not
        // depend on order.
        for (ClassNode node : classes.values()) {
            for (BaseHandler handler : handlers) {
                handler.dispatch(node);
            }
        }

        assertEquals(Set.of("client"), holders(classes, "canReach"));
        // pe itself, the class the entry names, is left without reaches once the filter narrows
        // it.
        assertEquals(Set.of("np", "pl"), holders(classes, "reaches"));
    }

    /**
     * The names of the classes that declare a method of that name, of any descriptor.
     */
    private static Set<String> holders(Map<String, ClassNode> classes, String method) {
        return classes.values().stream()
                .filter(node -> node.methods.stream().anyMatch(each -> each.name.equals(method)))
                .map(node -> node.name).collect(Collectors.toSet());
    }

    @Test
    void theInterfaceComponentsClassIsDefinedWithOneActionsGetter(@TempDir Path dir) throws Exception {
        // getEntry's prefix is hidden, so the group is written under its provider's name as well
        String actions = "field actions hx [Ljava/lang/String; c " + Integer.MAX_VALUE;
        ClientContext context = hooks(dir, new String[]{"hx", "InterfaceComponent", actions},
                new String[]{"hx", "RSInterfaceComponent", actions});
        Map<String, ClassNode> classes = client("hx", "java/lang/Object");
        ClassNode component = classes.get("hx");
        // The String[] field c that the actions entry names.
        component.fields.add(new FieldNode(Opcodes.ACC_PUBLIC, "c", "[Ljava/lang/String;", null, null));

        // Both handlers can add getActions to hx.
        new ComponentInteractHandler(context, classes).dispatch(component);
        new ActionMenuBuilder(context, classes, ActorSource.ITEM, null).dispatch(component);

        Class<?> defined = define(component).loadClass("hx");
        // Two getActions of one descriptor would already fail at definition; counting by name also
        // rules out a second one with another descriptor.
        assertEquals(1, Arrays.stream(defined.getDeclaredMethods())
                .filter(method -> method.getName().equals("getActions")).count());
    }

    @Test
    void theProviderCallbackIsInsertedBeforeTheHookedMethodReturns(@TempDir Path dir) throws Exception {
        // the scanner's group and entry names are hidden, so they are written empty
        ClientContext context = hooks(dir, new String[]{"dm", "", "field  dm ()V <init> 0"});
        // The entry's double space splits into an empty name, leaving class dm, type ()V and field
        // <init>, which points the scanner at dm's constructor.
        ClassNode node = new ClassNode();
        new ClassReader(gameClass()).accept(node, 0);

        new ProviderScanner(context, Map.of("dm", node)).dispatch(node);

        // gameClass makes only the constructor, so it is the first method.
        MethodNode init = node.methods.get(0);
        assertEquals(Opcodes.RETURN, init.instructions.getLast().getOpcode());
        // The call sits right before the final RETURN, so it runs after the field is set.
        assertEquals(Opcodes.INVOKEVIRTUAL, init.instructions.getLast().getPrevious().getOpcode());
    }

    @Test
    void aHooksFileIsReadIntoItsGroups(@TempDir Path dir) throws IOException {
        ClientContext context = hooks(dir, PICKABLE);

        HookDefinition group = context.groupMap.get("Pickable");
        assertEquals("dm", group.getSourceFile());
        // The group is found both by its name and by its class.
        assertEquals(group, context.groupMap.get("dm"));
        HookDescriptor id = group.findField("getId");
        assertEquals("a", id.getOwner());
        assertEquals(3, id.getIndex());
        assertFalse(id.isConstant());
        assertEquals(42, group.findMethod("drop").getOffset());
        assertEquals("b", group.findMethod("drop").getDescriptor());
        // A missing file gives null rather than an exception.
        assertNull(ClientContext.fromFile(dir.resolve("missing.dat").toString()));
    }
}
