package org.dalvaria.menu.action;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;

/**
 * What menus are built for: the hooks file group of each, and its adapter.
 */
public enum ActorSource {
    NPC("NpcDefinition", Npc.class),
    PLAYER("Player", Player.class),
    OBJECT("ObjectDefinition", SceneObject.class),
    PICKABLE("ItemDefinition", Pickable.class),
    ITEM("InterfaceComponent", Item.class);

    private final String hookName;
    private final Class<?> adapterType;

    ActorSource(String hookName, Class<?> adapterType) {
        this.hookName = hookName;
        this.adapterType = adapterType;
    }

    public String getHookName() {
        return hookName;
    }

    public Class<?> getAdapterType() {
        return adapterType;
    }
}
