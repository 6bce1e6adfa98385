package org.dalvaria.runetek.providers;

public interface RSWorld extends RSProvider {

    int getId();

    enum Locale {
        UNITED_STATES,
        UNITED_KINGDOM,
        AUSTRALIA,
        GERMANY
    }
}
