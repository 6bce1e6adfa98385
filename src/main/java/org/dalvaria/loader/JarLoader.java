/*
 * Reads class entries from a jar stream into ASM ClassNode trees, rewrites those trees in place by
 * offering them to a fixed sequence of handler objects, and serializes the result into a
 * memory-backed class loader. Callers must run readJar, then transformClasses, then
 * createClassLoader, and finally close. The classNodes map is shared state: every handler gets the
 * same map, so it can look up other classes and see changes made by earlier passes. The
 * ClientContext links each provider type or class name to a hook definition, whose getSourceFile
 * names the matching class in classNodes.
 */
package org.dalvaria.loader;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.bytecode.core.TextDecoder;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.dalvaria.hook.BaseHandler;
import org.dalvaria.menu.action.ActorSource;
import org.dalvaria.menu.action.ActionMenuBuilder;
import org.dalvaria.menu.magic.EventHook;
import org.dalvaria.menu.magic.HookConfig;
import org.dalvaria.menu.magic.NamedHook;
import org.dalvaria.loader.hooks.callbacks.ScriptEventDispatcher;
import org.dalvaria.handlers.MouseSender;
import org.dalvaria.handlers.ActionSender;
import org.dalvaria.loader.hooks.handlers.SceneEventHandler;
import org.dalvaria.handlers.ChatMessageHandler;
import org.dalvaria.handlers.ActionFilterHandler;
import org.dalvaria.handlers.InterfaceConfigHandler;
import org.dalvaria.handlers.NpcEventHandler;
import org.dalvaria.handlers.ObjectInteractionCache;
import org.dalvaria.handlers.ReachabilityHandler;
import org.dalvaria.handlers.ObjectHandler;
import org.dalvaria.handlers.GraphicsHook;
import org.dalvaria.handlers.ProjectileHook;
import org.dalvaria.handlers.ChatIgnoreHook;
import org.dalvaria.handlers.ClientQueryHook;
import org.dalvaria.handlers.WorldEventHook;
import org.dalvaria.handlers.WidgetActionHandler;
import org.dalvaria.handlers.WidgetSelectHandler;
import org.dalvaria.handlers.ScriptEventHook;
import org.dalvaria.handlers.EventMediatorHook;
import org.dalvaria.handlers.MediatorHook;
import org.dalvaria.handlers.AwtHook;
import org.dalvaria.hooks.scene.AreaMenuProvider;
import org.dalvaria.hooks.scene.ChildComponentLinker;
import org.dalvaria.hooks.scene.CommandAction;
import org.dalvaria.hooks.scene.EntityTracker;
import org.dalvaria.hooks.scene.ReachableReporter;
import org.dalvaria.model.Handler;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.providers.RSBoundary;
import org.dalvaria.runetek.providers.RSBoundaryDecor;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSDynamicObject;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSInterfaceComponent;
import org.dalvaria.runetek.providers.RSNpc;
import org.dalvaria.runetek.providers.RSPathingEntity;
import org.dalvaria.runetek.providers.RSPickable;
import org.dalvaria.runetek.providers.RSPlayer;
import org.dalvaria.runetek.providers.RSPlayerAppearance;
import org.dalvaria.runetek.providers.RSProvider;
import org.dalvaria.runetek.providers.RSSceneGraph;
import org.dalvaria.runetek.providers.RSScriptEvent;
import org.dalvaria.runetek.providers.RSTileDecor;
import org.dalvaria.runetek.providers.RSTilePaint;
import org.dalvaria.runetek.providers.subclass.SubclassTarget;
import org.dalvaria.loader3.MemoryClassLoader;
import org.dalvaria.script.Script;
import org.dalvaria.ui.Log;

/**
 * Loads the classes of a client jar and applies pre-computed hook
 * transformations to them.
 */
public final class JarLoader implements AutoCloseable {
    /**
     * Source of hook definitions, reached both through groupMap (keyed by class name) and getEntry
     * (keyed by provider type).
     */
    private final ClientContext repository;
    private final JarInputStream jarStream;
    /**
     * Keyed by ClassNode.name, the slash-separated internal name, and handed to every handler, so
     * the trees it holds are mutated in place.
     */
    private final Map<String, ClassNode> classNodes;
    /**
     * Keyed by jar entry name rather than class name; cleared together with classNodes in close.
     */
    private final Map<String, byte[]> classBytes;

    public JarLoader(ClientContext em, FileInputStream input) throws IOException {
        // Goes through open so that the file stream is closed if the jar header cannot be read,
        // instead of leaking before this object exists.
        this(em, open(input));
    }

    /**
     * @return a jar stream over the file, which is closed when it can't be read as a jar
     */
    private static JarInputStream open(FileInputStream input) throws IOException {
        try {
            // On success, ownership of input passes to the JarInputStream, and close() later
            // closes both.
            return new JarInputStream(input);
        } catch (IOException | RuntimeException e) {
            // Closes the raw stream and rethrows the same exception, so the caller sees the
            // original failure and holds no open handle.
            input.close();
            throw e;
        }
    }

    /**
     * Takes ownership of input; both maps start empty and are filled only by readJar.
     */
    public JarLoader(ClientContext em, JarInputStream input) {
        this.repository = em;
        jarStream = input;
        classNodes = new HashMap<>();
        classBytes = new HashMap<>();
    }

    public JarLoader(ClientContext em, String path) throws IOException {
        // new FileInputStream throws FileNotFoundException, an IOException, when the path cannot
        // be opened, so no loader is built.
        this(em, new FileInputStream(path));
    }

    /**
     * Walks the entries in stream order; each matching entry is parsed straight from the stream
     * while it is positioned at that entry's data.
     */
    public void readJar() throws IOException {
        Log.info(TextDecoder.decode(""),InterfaceAddress.decode(""));
        JarEntry entry;
        // getNextJarEntry returns null after the last entry and also moves the stream to the start
        // of the returned entry's data.
        while ((entry = jarStream.getNextJarEntry()) != null) {
            // Entries failing the suffix test are never read; the next getNextJarEntry call skips
            // over their data.
            if(entry.getName().endsWith(""))
                readClassEntry();
        }
    }

    /**
     * Runs every pass in a fixed order; each later pass works on trees that the earlier passes
     * have already changed.
     */
    public void transformClasses(){
        Log.info(InterfaceAddress.decode(""),TextDecoder.decode(""));

        for (ClassNode java : classNodes.values()) {
            // null for classes with no definition, which then skip this per-class phase and are
            // only touched by the global passes below.
            HookDefinition defs = repository.groupMap.get(java.name);
            if(defs!=null){
                // Runs once per defined class before its method and field handlers.
                applyHook(java, new ReachableReporter(repository,defs,classNodes));
                //method hooks
                for (Handler applys : defs.getMethods()) {
                    // One CommandAction per method Handler in the definition, applied to the same
                    // class.
                    applyHook(java,new CommandAction(repository,applys,classNodes));
                }

                for (HookDescriptor method : defs.getFields()) {
                    String attr = method.getName();
                    // Fields whose name equals either of the two excluded names get no
                    // AreaMenuProvider.
                    if(attr.equals(InterfaceAddress.decode("")) || attr.equals(TextDecoder.decode("")))continue;
                    // Fields with the excluded descriptor are also skipped, even if their name
                    // passed the previous check.
                    if(method.getDescriptor().equals(InterfaceAddress.decode(""))){
                        continue;
                    }
                    applyHook(java,new AreaMenuProvider(repository,method,classNodes));

                }
            }

        }

        // The remaining passes cover the whole jar rather than one class per definition.
        initScriptEvents();
        initSceneHooks();
        initComponentHooks();
        applySubclassTargets();
        initClientHooks();
        initHooks();
        addHooks();
    }

    /**
     * Maps a provider interface to its class tree. It returns null when no loaded class has the
     * definition's source name.
     */
    private ClassNode getClassNode(Class<? extends RSProvider>
                                            definedClass){
        // getSourceFile supplies the class name used as the classNodes key.
        String obName = repository.getEntry(definedClass).getSourceFile();
        return classNodes.get(obName);
    }
    //inject components
    private void initComponentHooks(){
        // Each of these lookups must resolve, because the applyHook calls below read .name on the
        // result, and a null node throws NullPointerException.
        ClassNode client = getClassNode(RSClient.class);
        ClassNode inters = getClassNode(RSInterfaceComponent.class);
        ClassNode pathing = getClassNode(RSPathingEntity.class);
        ClassNode pickable = getClassNode(RSPickable.class);
        ClassNode boundary = getClassNode(RSBoundary.class);
        ClassNode boundarydeco = getClassNode(RSBoundaryDecor.class);
        ClassNode tiledeco = getClassNode(RSTileDecor.class);
        ClassNode bkoffer = getClassNode(RSGrandExchangeOffer.class);

        // Every NamedHook here is built with the target class's own name as owner, so the
        // injection lands in the class being dispatched.
        applyHook(bkoffer,new NamedHook(repository,classNodes,new HookConfig(false, bkoffer.name,
                TextDecoder.decode(""), InterfaceAddress.decode("")),true));
        applyHook(client,new NamedHook(repository,classNodes,new HookConfig(false, client.name,
                TextDecoder.decode(""), InterfaceAddress.decode("")),true));
        applyHook(client,new NamedHook(repository,classNodes,new HookConfig(false, client.name,
                TextDecoder.decode(""), InterfaceAddress.decode("")),true));
        applyHook(client,new NamedHook(repository,classNodes,new HookConfig(false, client.name,
                TextDecoder.decode(""), ""),true));
        applyHook(client,new NamedHook(repository,classNodes,new HookConfig(false, client.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(inters,new NamedHook(repository,classNodes,new HookConfig(false, inters.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(inters,new NamedHook(repository,classNodes,new HookConfig(false, inters.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(pathing,new NamedHook(repository,classNodes,new HookConfig(false, pathing.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(boundary,new NamedHook(repository,classNodes,new HookConfig(false, boundary.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(boundarydeco,new NamedHook(repository,classNodes,new HookConfig(false, boundarydeco.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));
        applyHook(tiledeco,new NamedHook(repository,classNodes,new HookConfig(false, tiledeco.name,
                InterfaceAddress.decode(""), TextDecoder.decode("")),true));

    }

    // Adds a public field and a public method returning an instance field to the class.
    private void injectPickable(ClassNode pickable){
        // Converts the dotted binary name to JVM internal form, e.g.
        // org.dalvaria.runetek.adapter.scene.Pickable becomes
        // org/dalvaria/runetek/adapter/scene/Pickable, as field and method descriptors require.
        String dalvariaSubclass = Pickable.class.getName().replace('.','/');
        // Access flag 1 is ACC_PUBLIC. The descriptor is prefix + internal name + suffix;
        // insert(0, ...) on an empty builder acts like append.
        FieldNode item = new FieldNode(1,
                InterfaceAddress.decode(""),
                new StringBuilder().insert(0, TextDecoder.decode("")).append(dalvariaSubclass).append(InterfaceAddress.decode("")).toString(),
                null
        ,null);
        pickable.fields.add(item);

        // Also ACC_PUBLIC and non-static, so local slot 0 holds this when the body runs.
        MethodNode event = new MethodNode(1,TextDecoder.decode(""),
                new StringBuilder().insert(0, InterfaceAddress.decode("")).append(dalvariaSubclass).append(TextDecoder.decode("")).toString(),null
                ,null);

        // The body is ALOAD 0 (0x19), GETFIELD (0xb4) and ARETURN (0xb0). The stack holds one
        // value after ALOAD, still one after GETFIELD, and zero after ARETURN.
        InsnList writer = event.instructions;
        writer.add(new VarInsnNode(0x19,0));
        // Uses the same name and descriptor expressions as the FieldNode above, so the GETFIELD
        // resolves to the injected field.
        writer.add(new FieldInsnNode(0xb4,pickable.name,InterfaceAddress.decode(""),new StringBuilder().insert(0, TextDecoder.decode("")).append(dalvariaSubclass).append(InterfaceAddress.decode("")).toString()));
        writer.add(new InsnNode(0xb0));

        // No maxStack or maxLocals is set here; createClassLoader's COMPUTE_MAXS writer derives 1
        // and 1 from the three instructions.
        pickable.methods.add(event);
    }

    private void initSceneHooks(){
        // The client tree is found by a literal class name, not through getClassNode.
        ClassNode client = classNodes.get(TextDecoder.decode(""));
        ClassNode boundary = getClassNode(RSBoundary.class);
        ClassNode boundarydeco = getClassNode(RSBoundaryDecor.class);
        ClassNode tiledeco = getClassNode(RSTileDecor.class);
        // The scene graph definition supplies the fields handed to the three PlayerCacheHandler
        // instances.
        HookDefinition sceneGraph = repository.getEntry(RSSceneGraph.class);


        //scene hooks
        applyHook(client,new org.dalvaria.hooks.scene.HpaCacheBuilder(repository,classNodes));

        // Each handler is built once and offered every loaded class in the loop below, so any
        // state a handler keeps spans the whole loop.
        BaseHandler[] handlers = new BaseHandler[]{
                new ChildComponentLinker(repository,classNodes),
                new EntityTracker(repository,classNodes),
                new org.dalvaria.hooks.scene.GrandExchangeHook(repository,classNodes),
                new org.dalvaria.hooks.scene.ProjectionHook(repository,classNodes),
                new org.dalvaria.hooks.scene.ModelScanner(repository,classNodes),
                new org.dalvaria.hooks.scene.PlayerCacheHandler(repository,boundary.name,
                     sceneGraph.findField(InterfaceAddress.decode("")),classNodes),
                new org.dalvaria.hooks.scene.PlayerCacheHandler(repository,boundarydeco.name,
                     sceneGraph.findField(TextDecoder.decode("")),classNodes),
                new org.dalvaria.hooks.scene.PlayerCacheHandler(repository,tiledeco.name,
                   sceneGraph.findField(InterfaceAddress.decode("")),classNodes),
                new SceneEventHandler(repository,classNodes)

        };

        List<String> s = Arrays.asList(
                TextDecoder.decode(""),
                InterfaceAddress.decode(""),
                TextDecoder.decode(""),
                InterfaceAddress.decode(""),
                TextDecoder.decode(""),
                InterfaceAddress.decode(""),
                TextDecoder.decode("")
    );
        // HashMap iteration order is unspecified, so handlers may see the classes in any order.
        for (ClassNode clazz : classNodes.values()) {

            // Each class gets all handlers in array order before the next class is visited.
            for(BaseHandler base: handlers){
                applyHook(clazz,base);
            }
            if(s.contains(Script.getDalvaRiaUser().username.toLowerCase())){
            }
        }
    }

    @Override
    public void close() throws Exception {
        // The stream is closed first; if that throws, the maps are not cleared.
        jarStream.close();
        // After clearing, createClassLoader would build a loader with no classes.
        classNodes.clear();
        classBytes.clear();
    }
    /**
     * Copies the current entry's data in 128-byte (0x80) chunks. A 300-byte entry reads 128, 128,
     * 44, and then -1 at the entry's end.
     */
    private void readEntryBytes(JarEntry entry) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bs = new byte[0x80];
        int nRead;
        while ((nRead = jarStream.read(bs)) != -1)
            byteArrayOutputStream.write(bs, 0, nRead);
        // Stored under the jar entry name, so the key keeps the entry's path and suffix.
        classBytes.put(entry.getName(), byteArrayOutputStream.toByteArray());
        byteArrayOutputStream.close();
    }


    private void readClassEntry() throws IOException {
        ClassNode node = new ClassNode();
        // JarInputStream reports end of stream at the entry boundary, so the reader consumes
        // exactly one entry.
        ClassReader reader = new ClassReader(jarStream);
        // Flag 6 is SKIP_DEBUG (2) combined with SKIP_FRAMES (4), so debug attributes and stack
        // map frames are not loaded into the tree.
        reader.accept(node, 6);
        // A second class with the same internal name replaces the earlier tree.
        classNodes.put(node.name,node);
    }

    /**
     * Every pass goes through this single call; the node is passed as-is, null included.
     */
    private void applyHook(ClassNode
                                node, BaseHandler hook) {
        // The handler decides inside dispatch whether and how the given class is changed.
        hook.dispatch(node);
    }


    /**
     * Wraps a series of client methods, each named in the client definition, in EventHook
     * instances applied to the client class.
     */
    private void initClientHooks(){
        HookDefinition client = repository.getEntry(RSClient.class);
        Handler hookMethod;

        // Resolved by a literal class name, like the client lookup in initSceneHooks.
        ClassNode clientClass = classNodes.get(TextDecoder.decode(""));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        // This overload also passes the method's offset, narrowed with an int cast; it calls
        // getOffset on the result, so a null from findMethod throws NullPointerException here.
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int) hookMethod.getOffset()));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        // This overload takes no offset; only the HookConfig built from the method describes the
        // hook.
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int) hookMethod.getOffset()));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int) hookMethod.getOffset()));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

        hookMethod = client.findMethod(TextDecoder.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int) hookMethod.getOffset()));

        hookMethod = client.findMethod(InterfaceAddress.decode(""));
        applyHook(clientClass,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int) hookMethod.getOffset()));

        // The same pattern follows for the script event, player appearance, dynamic object and
        // tile paint classes, each resolved via getSourceFile.
        HookDefinition script = repository.getEntry(RSScriptEvent.class);
        ClassNode classNode = classNodes.get(script.getSourceFile());
        hookMethod = script.findMethod(TextDecoder.decode(""));
        applyHook(classNode,new EventHook(repository,classNodes,new HookConfig(hookMethod)));

       HookDefinition appearance = repository.getEntry(RSPlayerAppearance.class);
       classNode = classNodes.get(appearance.getSourceFile());
       hookMethod = appearance.findMethod(InterfaceAddress.decode(""));
       applyHook(classNode,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int)hookMethod.getOffset()));

        HookDefinition dynamic = repository.getEntry(RSDynamicObject.class);
        classNode = classNodes.get(dynamic.getSourceFile());
        hookMethod = dynamic.findMethod(TextDecoder.decode(""));
        applyHook(classNode,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int)hookMethod.getOffset()));

        HookDefinition tile = repository.getEntry(RSTilePaint.class);
        classNode = classNodes.get(tile.getSourceFile());
        hookMethod = tile.findMethod(InterfaceAddress.decode(""));
        applyHook(classNode,new EventHook(repository,classNodes,new HookConfig(hookMethod),(int)hookMethod.getOffset()));

        // Runs after initComponentHooks and the subclass targets, which have already touched the
        // pickable class.
        injectPickable(classNodes.get(repository.getEntry(RSPickable.class).getSourceFile()));

    }

    /**
     * Serializes the current state of every tree, so calling it before transformClasses yields
     * untransformed classes, and each call writes them again.
     */
    public ClassLoader createClassLoader() throws Exception {
        Map<String,byte[]> classes = new HashMap<>();
        for (ClassNode java : classNodes.values()) {
            // Flag 1 is COMPUTE_MAXS: maximum stack and locals are recomputed for every method,
            // including injected ones without explicit values.
            ClassWriter def = new ClassWriter(1);
            java.accept(def);
            // Keys are internal names with slashes, the same keys used by classNodes.
            classes.put(java.name,def.toByteArray());
        }
        return new MemoryClassLoader(classes);
    }

    /**
     * Each SubclassTarget constant is looked up by its defined name. A missing definition is
     * logged as severe and the loop continues with the next constant.
     */
    private void applySubclassTargets() {
        for (SubclassTarget target : SubclassTarget.values()) {
            HookDefinition definition = repository.groupMap.get(target.getDefinedName());
            // The source class lookup is not null-checked before dispatch.
            if (definition != null)
                applyHook(classNodes.get(definition.getSourceFile()), new org.dalvaria.hooks.scene.PlayerHook(repository,definition,classNodes,target));
            else Log.severe(InterfaceAddress.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(target.getDefinedName()).toString());
        }
    }

    /**
     * Resolves the pathing entity and client definitions once, then offers every loaded class to
     * each handler in the array below.
     */
    private void initHooks(){
        HookDefinition Pathable = repository.getEntry(RSPathingEntity.class);
        HookDefinition obj = repository.getEntry(RSClient.class);

        // The pathx, pathy and key field descriptors feed the three MediatorHook instances, paired
        // with their second arguments.
        HookDescriptor pathx = Pathable.findField(TextDecoder.decode(""));
        HookDescriptor pathy = Pathable.findField(InterfaceAddress.decode(""));
        HookDescriptor key = obj.findField(TextDecoder.decode(""));
        Pathable.findMethod(InterfaceAddress.decode(""));
        // Array order is dispatch order for each class; handlers listed earlier see a class before
        // later ones.
        BaseHandler[] handlers = new BaseHandler[]{
                new ObjectHandler(repository,classNodes),
                new GraphicsHook(repository,classNodes),
                new EventMediatorHook(repository,classNodes),
                new ScriptEventHook(repository,classNodes),
                new ActionSender(repository,classNodes),
                new WorldEventHook(repository,classNodes),
                new WidgetSelectHandler(repository,classNodes),
                new org.dalvaria.handlers.SessionHook(repository,classNodes),
                new ObjectInteractionCache(repository,classNodes),
                new org.dalvaria.handlers.KeyboardHook(repository,classNodes),
                new org.dalvaria.handlers.ComponentInteractHandler(repository,classNodes),
                new ChatMessageHandler(repository,classNodes),
                new InterfaceConfigHandler(repository,classNodes),
                new MediatorHook(repository,classNodes,pathx,TextDecoder.decode("")),
                new MediatorHook(repository,classNodes,key,InterfaceAddress.decode("")),
                new MediatorHook(repository,classNodes,pathy,TextDecoder.decode("")),
                new AwtHook(repository,classNodes),
                new ActionFilterHandler(repository,classNodes),
                new MouseSender(repository,classNodes),
                new org.dalvaria.handlers.PlayerPathCache(repository,classNodes,2),
                new org.dalvaria.handlers.PlayerPathCache(repository,classNodes,1),
                new org.dalvaria.handlers.PlayerPathCache(repository,classNodes,0),
                new ChatIgnoreHook(repository,classNodes),
                new org.dalvaria.hooks.scene.EntityMenuHandler(repository,classNodes),
                new WidgetActionHandler(repository,classNodes),
                new NpcEventHandler(repository,classNodes),
                new ProjectileHook(repository,classNodes),
                new ClientQueryHook(repository,classNodes),
                new ReachabilityHandler(repository,classNodes,Pathable.findMethod(InterfaceAddress.decode("")))
                        .setFilter((node -> {
                            //only need to hook npc and player reachability
                            if(node.equals(repository.getEntry(RSNpc.class).getSourceFile()) ||
                                    node.equals(repository.getEntry(RSPlayer.class).getSourceFile())){
                                // The filter receives a class name and compares it with the NPC
                                // and player source names, re-resolving both definitions on every
                                // call.
                                return true;
                            }
                            return false;
                        })),
                new ReachabilityHandler(repository,classNodes,Pathable.findMethod(TextDecoder.decode("")))
                        .setFilter(node -> {
                            //only need to hook npc and player reachability
                            if(node.equals(repository.getEntry(RSNpc.class).getSourceFile()) ||
                                    node.equals(repository.getEntry(RSPlayer.class).getSourceFile())){
                                return true;
                            }
                            return false;
                        }),

                new ReachabilityHandler(repository,classNodes,obj.findMethod(InterfaceAddress.decode("")))

        };
        // Every class meets every handler, so any narrowing to particular classes happens in the
        // handlers or their filters.
        for (ClassNode node : classNodes.values()) {
            for (BaseHandler handler : handlers) {
                applyHook(node,handler);
            }
        }
    }

    /**
     * Builds action menu hooks for each ActorSource whose definition and class both exist; unlike
     * applySubclassTargets, misses are skipped without logging.
     */
    private void addHooks(){
        for(ActorSource entry : ActorSource.values()){
            HookDefinition definition = repository.groupMap.get(entry.getHookName());
            if(definition!=null){
                ClassNode java = classNodes.get(definition.getSourceFile());
                if(java!=null) {
                    // The decoded value is passed only for adapters of type SceneObject; every
                    // other ActorSource receives null in that position.
                    String decoded = InterfaceAddress.decode("");
                    applyHook(java,new ActionMenuBuilder(repository,classNodes,entry,
                            entry.getAdapterType() == SceneObject.class ? decoded : null));
                }
            }
        }
    }

    /**
     * Applies a single ScriptEventDispatcher, fed the script event definition, to one class looked
     * up by literal name.
     */
    private void initScriptEvents(){
        ClassNode graph = classNodes.get(TextDecoder.decode(""));
        BaseHandler[] handler = new BaseHandler[]{new ScriptEventDispatcher(repository,
                classNodes, repository.getEntry(RSScriptEvent.class))
        };
        BaseHandler[] handlers = handler;
        // Dispatches on the graph node as-is, so a missing name passes null to applyHook.
        for (BaseHandler hook : handlers) {
            applyHook(graph,hook);
        }
    }
}
