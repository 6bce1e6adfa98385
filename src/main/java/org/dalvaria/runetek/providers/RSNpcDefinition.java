package org.dalvaria.runetek.providers;

public interface RSNpcDefinition extends RSProvider {

    int getId();

    String getName();

    String[] getActions();
}
