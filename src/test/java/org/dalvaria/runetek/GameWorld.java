package org.dalvaria.runetek;

import java.awt.Canvas;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSDynamicObject;
import org.dalvaria.runetek.providers.RSInterfaceComponent;
import org.dalvaria.runetek.providers.RSInterfaceNode;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.runetek.providers.RSNode;
import org.dalvaria.runetek.providers.RSNodeDeque;
import org.dalvaria.runetek.providers.RSNodeTable;
import org.dalvaria.runetek.providers.RSNpc;
import org.dalvaria.runetek.providers.RSNpcDefinition;
import org.dalvaria.runetek.providers.RSObjectDefinition;
import org.dalvaria.runetek.providers.RSPickable;
import org.dalvaria.runetek.providers.RSPlayer;
import org.dalvaria.runetek.providers.RSSceneGraph;
import org.dalvaria.runetek.providers.RSVarpbit;

import standin.GameStandIn;

/**
 * A small game world on the game stand-in, handed to the API where the loader hands the hooked client: the scene's
 * base is 3200, 3200 and the local player stands on scene tile 10, 10.
 */
public final class GameWorld {

    public static final int BASE_X = 3200;
    public static final int BASE_Y = 3200;

    public final GameStandIn<RSClient> client = new GameStandIn<>(RSClient.class);
    public final List<RSPlayer> players = new ArrayList<>();
    public final List<RSNpc> npcs = new ArrayList<>();
    /**
     * Four planes of 104 by 104 scene tiles; pickables is laid out the same way.
     */
    public final int[][][] collision = new int[4][104][104];
    public final RSNodeDeque[][][] pickables = new RSNodeDeque[4][104][104];
    public final int[] varps = new int[4000];
    public final Map<Integer, RSItemDefinition> items = new HashMap<>();
    public final Map<Integer, RSObjectDefinition> objects = new HashMap<>();
    public final Map<Integer, RSVarpbit> varpbits = new HashMap<>();
    public final Map<String, List<RSDynamicObject>> sceneObjects = new HashMap<>();
    public final RSInterfaceComponent[][] interfaces = new RSInterfaceComponent[700][];
    private final List<RSNode> itemTables = new ArrayList<>();
    private final List<RSNode> interfaceNodes = new ArrayList<>();
    /**
     * Every processAction call, kept in order and read through actions().
     */
    private final List<Object[]> actions = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();
    /**
     * What the game does when it carries out a menu action, as a test makes it.
     */
    public Consumer<Object[]> onAction = action -> { };
    public final RSPlayer local;

    public GameWorld() {
        local = player("Local", 10, 10);
        // Values given with set are fixed now; those given with answer read the lists and maps on
        // each call, so players, npcs, items and the like added later are still seen.
        client.set("getGameState", Game.STATE_LOGGED_IN).set("getBaseX", BASE_X).set("getBaseY", BASE_Y)
                .set("getPlayer", local).set("getCollisionFlags", collision).set("getPickableNodeDeques", pickables)
                .set("getVarps", varps).set("getInterfaceComponents", interfaces).set("getRootInterface", 548)
                .answer("getPlayers", args -> players.toArray(new RSPlayer[0]))
                .answer("getNpcs", args -> npcs.toArray(new RSNpc[0]))
                .answer("getItemDefinition", args -> items.get((Integer) args[0]))
                .answer("getObjectDefinition", args -> objects.get((Integer) args[0]))
                .answer("getVarpbit", args -> varpbits.get((Integer) args[0]))
                .answer("processAction", args -> {
                    // Recorded before onAction runs, so an action is kept even if onAction throws.
                    actions.add(args);
                    onAction.accept(args);
                    return null;
                })
                .set("getCanvas", canvas())
                .set("getItemTables", table(itemTables)).set("getInterfaceNodes", table(interfaceNodes))
                .set("getSceneGraph", new GameStandIn<>(RSSceneGraph.class)
                        .answer("getDynamicObjects", args -> sceneObjects.getOrDefault(args[1] + "," + args[2],
                                new ArrayList<>()).toArray(new RSDynamicObject[0])).get());
        // ClientSupplier is static, so the latest GameWorld made is the client every API call
        // reads.
        ClientSupplier.set(client.get());
    }

    /**
     * @return a canvas that notes each key typed on it
     */
    private Canvas canvas() {
        Canvas canvas = new Canvas();
        canvas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Only typed characters are noted, one string each.
                keys.add(String.valueOf(e.getKeyChar()));
            }
        });
        return canvas;
    }

    private static RSNodeTable table(List<RSNode> nodes) {
        RSNode head = chain(nodes);
        // One bucket, headed by the chain's sentinel.
        return new GameStandIn<>(RSNodeTable.class).set("getBuckets", new RSNode[]{head}).get();
    }

    /**
     * @return the sentinel of a circular chain through the nodes, which reads the list each time it is walked
     */
    private static RSNode chain(List<RSNode> nodes) {
        GameStandIn<RSNode> head = new GameStandIn<>(RSNode.class);
        // On an empty list the sentinel points to itself, so a walk ends at once; the list is read
        // on each call, so nodes linked later are found.
        head.answer("getNext", args -> nodes.isEmpty() ? head.get() : nodes.get(0));
        return head.get();
    }

    private static <T extends RSNode> T linked(GameStandIn<T> node, List<RSNode> nodes, RSNode head) {
        // A node's place is fixed when it is added; its next is the node added after it, or the
        // head while it is last, so appending needs no rewiring. Nodes are never removed, which
        // keeps the places valid.
        int index = nodes.size();
        nodes.add(node.get());
        node.answer("getNext", args -> index + 1 < nodes.size() ? nodes.get(index + 1) : head);
        return node.get();
    }

    public RSPlayer player(String name, int sceneX, int sceneY) {
        // Fine coordinates at the tile's centre: tile 10 is 10 × 128 + 64 = 1344.
        RSPlayer player = new GameStandIn<>(RSPlayer.class).set("getName", name).set("getX", sceneX * 128 + 64)
                .set("getY", sceneY * 128 + 64).set("getTargetIndex", -1).get();
        players.add(player);
        return player;
    }

    public RSNpc npc(int id, String name, int sceneX, int sceneY, String... actions) {
        RSNpcDefinition definition = new GameStandIn<>(RSNpcDefinition.class).set("getId", id).set("getName", name)
                .set("getActions", actions).get();
        RSNpc npc = new GameStandIn<>(RSNpc.class).set("getDefinition", definition).set("getX", sceneX * 128 + 64)
                .set("getY", sceneY * 128 + 64).get();
        npcs.add(npc);
        return npc;
    }

    public RSPickable pickable(int id, int stack, int sceneX, int sceneY) {
        List<RSNode> nodes = new ArrayList<>();
        // Each call makes a new deque for the tile on plane 0, so a second pickable on the same
        // tile replaces the first.
        RSNode tail = chain(nodes);
        pickables[0][sceneX][sceneY] = new GameStandIn<>(RSNodeDeque.class).set("getTail", tail).get();
        return linked(new GameStandIn<>(RSPickable.class).set("getId", id).set("getStackSize", stack), nodes, tail);
    }

    public RSDynamicObject object(int id, String name, int sceneX, int sceneY, String... actions) {
        objects.put(id, new GameStandIn<>(RSObjectDefinition.class).set("getId", id).set("getName", name)
                .set("getActions", actions).get());
        RSDynamicObject object = new GameStandIn<>(RSDynamicObject.class)
                .set("getUid", sceneX | sceneY << 7 | 2 << 14 | (long) id << 17).get();
        sceneObjects.computeIfAbsent(sceneX + "," + sceneY, tile -> new ArrayList<>()).add(object);
        return object;
    }

    public RSItemDefinition item(int id, String name, String... inventoryActions) {
        RSItemDefinition item = new GameStandIn<>(RSItemDefinition.class).set("getId", id).set("getName", name)
                .set("getInventoryActions", inventoryActions).set("getGroundActions", new String[]{null, null, "Take"})
                .get();
        items.put(id, item);
        return item;
    }

    public RSItemTable itemTable(int key, int[] ids, int[] stacks) {
        // The sentinel made in the constructor, so the table joins the chain the client returns.
        RSNode head = client.get().getItemTables().getBuckets()[0];
        return linked(new GameStandIn<>(RSItemTable.class).set("getKey", (long) key).set("getIds", ids)
                .set("getStackSizes", stacks), itemTables, head);
    }

    /**
     * Opens the interface group inside the root interface.
     */
    public void open(int group) {
        // The sentinel made in the constructor, so the node joins the chain the client returns.
        RSNode head = client.get().getInterfaceNodes().getBuckets()[0];
        linked(new GameStandIn<>(RSInterfaceNode.class).set("getId", group),
                interfaceNodes, head);
    }

    /**
     * @return a shown component of the group at the child index, without children
     */
    public GameStandIn<RSInterfaceComponent> component(int group, int child, String text, String... actions) {
        GameStandIn<RSInterfaceComponent> component = new GameStandIn<>(RSInterfaceComponent.class)
                .set("getId", group << 16 | child).set("getIndex", -1).set("getParentId", -1).set("getText", text)
                .set("getActions", actions).set("getItemId", -1).set("getWidth", 10).set("getHeight", 10);
        // A group array too short for the child is grown to child + 1, keeping the components
        // already in it.
        if (interfaces[group] == null || interfaces[group].length <= child) {
            RSInterfaceComponent[] grown = new RSInterfaceComponent[child + 1];
            if (interfaces[group] != null) {
                System.arraycopy(interfaces[group], 0, grown, 0, interfaces[group].length);
            }
            interfaces[group] = grown;
        }
        interfaces[group][child] = component.get();
        return component;
    }

    /**
     * Fills the container component with item slots, one dynamic child each; an id of -1 leaves the slot empty.
     */
    public RSInterfaceComponent[] slots(GameStandIn<RSInterfaceComponent> container, int[] ids, int[] stacks,
                                        String... actions) {
        int id = container.get().getId();
        RSInterfaceComponent[] slots = new RSInterfaceComponent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Every slot shares the container's id and tells its place by index; slot i sits 42 ×
            // i across, so slot 2 at 84.
            slots[i] = new GameStandIn<>(RSInterfaceComponent.class).set("getId", id).set("getIndex", i)
                    .set("getParentId", id).set("getItemId", ids[i]).set("getItemStackSize", stacks[i])
                    .set("getActions", actions).set("getRelativeX", i * 42).set("getWidth", 36)
                    .set("getHeight", 32).get();
        }
        // Replaces any children set before.
        container.set("getChildren", slots);
        return slots;
    }

    /**
     * @return each menu action sent to the client: opcode, three arguments, action and target
     */
    public List<Object[]> actions() {
        return actions;
    }
}
