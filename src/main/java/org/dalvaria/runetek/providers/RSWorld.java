package org.dalvaria.runetek.providers;

public interface RSWorld extends RSProvider {

    int getId();

    int getPopulation();

    String getActivity();

    boolean isMembers();

    Locale getLocale();

    enum Locale {
        UNITED_STATES,
        UNITED_KINGDOM,
        AUSTRALIA,
        GERMANY
    }
}
