package org.dalvaria.runetek.providers;

public interface RSClanMember extends RSProvider {

    String getName();

    int getWorld();
}
