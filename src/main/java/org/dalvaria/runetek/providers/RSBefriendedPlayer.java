package org.dalvaria.runetek.providers;

public interface RSBefriendedPlayer extends RSProvider {

    String getName();

    int getWorld();
}
