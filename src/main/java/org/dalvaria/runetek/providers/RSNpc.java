package org.dalvaria.runetek.providers;

public interface RSNpc extends RSPathingEntity {

    RSNpcDefinition getDefinition();
}
