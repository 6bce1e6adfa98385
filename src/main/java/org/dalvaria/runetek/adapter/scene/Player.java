package org.dalvaria.runetek.adapter.scene;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.providers.RSPlayer;

/**
 * Adapter for a player of the scene; name, index and actions are read from the client on each
 * call.
 */
public class Player extends PathingEntity<RSPlayer, Player> {

    public Player(RSPlayer provider) {
        super(provider);
    }

    @Override
    public String getName() {
        return provider.getName();
    }

    @Override
    public int getIndex() {
        return indexOf(Game.getClient().getPlayers(), provider);
    }

    @Override
    public String[] getActions() {
        return Game.getClient().getPlayerActions();
    }

    @Override
    public int getOpcode(int index) {
        return ActionOpcodes.PLAYER_ACTIONS[index];
    }
}
