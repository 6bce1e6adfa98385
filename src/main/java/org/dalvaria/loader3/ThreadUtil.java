package org.dalvaria.loader3;

import org.dalvaria.runetek.api.commons.Time;

public final class ThreadUtil {

    private ThreadUtil() {
        throw new IllegalAccessError();
    }

    public static void sleep(int millis) {
        Time.sleep(millis);
    }
}
