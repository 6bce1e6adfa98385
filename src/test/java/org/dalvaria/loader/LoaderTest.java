package org.dalvaria.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.dalvaria.hooks.scene.AreaMenuProvider;
import org.dalvaria.hooks.scene.ReachableReporter;
import org.dalvaria.loader3.MemoryClassLoader;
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
        init.instructions.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false));
        init.instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
        init.instructions.add(new IntInsnNode(Opcodes.BIPUSH, 7));
        init.instructions.add(new FieldInsnNode(Opcodes.PUTFIELD, "dm", "a", "I"));
        init.instructions.add(new InsnNode(Opcodes.RETURN));
        node.methods.add(init);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        node.accept(writer);
        return writer.toByteArray();
    }

    @Test
    void aJarsClassesAreReadAndDefinedAgain(@TempDir Path dir) throws Exception {
        Path jar = dir.resolve("gamepack.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            out.putNextEntry(new JarEntry("dm.class"));
            out.write(gameClass());
        }

        ClassLoader classes;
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
        Path file = dir.resolve("hooks.dat");
        writeHooks(file);
        ClientContext<?> context = ClientContext.fromFile(file.toString());
        HookDefinition pickable = context.groupMap.get("Pickable");
        ClassNode node = new ClassNode();
        new ClassReader(gameClass()).accept(node, 0);

        new ReachableReporter(context, pickable, null).dispatch(node);
        new AreaMenuProvider(context, pickable.findField("getId"), null).dispatch(node);

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        Map<String, byte[]> classes = new HashMap<>();
        classes.put("dm", writer.toByteArray());
        Object instance = new MemoryClassLoader(classes).loadClass("dm").getConstructor().newInstance();
        assertTrue(instance instanceof RSPickable);
        assertEquals(21, ((RSPickable) instance).getId());
    }

    private static void writeHooks(Path file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
            out.writeInt(ArchiveConstants.SIGNATURE_HASH);
            out.writeUTF("hooks");
            out.writeUTF("1");
            out.writeInt(2);
            out.writeBoolean(true);
            out.writeUTF("dm");
            out.writeUTF("Pickable");
            out.writeInt(2);
            out.writeByte(ArchiveConstants.ONE);
            out.writeUTF("getId");
            out.writeUTF("dm");
            out.writeUTF("I");
            out.writeUTF("a");
            out.writeUTF("");
            out.writeInt(3);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeByte(ArchiveConstants.ZERO);
            out.writeUTF("drop");
            out.writeUTF("dm");
            out.writeUTF("b");
            out.writeUTF("(II)V");
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeUTF("42");
            out.writeBoolean(false);
        }
    }

    @Test
    void aHooksFileIsReadIntoItsGroups(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("hooks.dat");
        writeHooks(file);

        ClientContext<?> context = ClientContext.fromFile(file.toString());

        HookDefinition group = context.groupMap.get("Pickable");
        assertEquals("dm", group.getSourceFile());
        assertEquals(group, context.groupMap.get("dm"));
        HookDescriptor id = group.findField("getId");
        assertEquals("a", id.getOwner());
        assertEquals(3, id.getIndex());
        assertEquals(42, group.findMethod("drop").getOffset());
        assertEquals("b", group.findMethod("drop").getDescriptor());
        assertNull(ClientContext.fromFile(dir.resolve("missing.dat").toString()));
    }
}
