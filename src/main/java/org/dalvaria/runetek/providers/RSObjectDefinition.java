package org.dalvaria.runetek.providers;

public interface RSObjectDefinition extends RSProvider {

    int getId();

    String getName();

    String[] getActions();
}
