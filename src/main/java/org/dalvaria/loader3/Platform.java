package org.dalvaria.loader3;

public enum Platform {
    WINDOWS,
    DEFAULT_PLATFORM;

    public static Platform getCurrent() {
        return System.getProperty("os.name").startsWith("Windows") ? WINDOWS : DEFAULT_PLATFORM;
    }
}
