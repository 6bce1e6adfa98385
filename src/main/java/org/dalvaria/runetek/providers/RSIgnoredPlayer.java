package org.dalvaria.runetek.providers;

public interface RSIgnoredPlayer extends RSProvider {

    String getName();
}
