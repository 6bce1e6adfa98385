package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Identifiable;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.providers.RSNpc;

public class Npc extends PathingEntity<RSNpc, Npc> implements Identifiable {

    public Npc(RSNpc provider) {
        super(provider);
    }

    @Override
    public int getId() {
        return provider.getDefinition().getId();
    }

    @Override
    public String getName() {
        return provider.getDefinition().getName();
    }

    @Override
    public int getIndex() {
        return indexOf(Game.getClient().getNpcs(), provider);
    }

    @Override
    public String[] getActions() {
        return provider.getDefinition().getActions();
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.NPC_ACTIONS[index];
    }
}
