/*
 * Maps each Platform constant's ordinal to a case number for switch statements: WINDOWS gets 1 and
 * every other constant stays 0.
 */
package org.dalvaria.loader3;

class Platform$1 {
    static final int[] $SwitchMap$org$dalvaria$loader3$Platform;

    static {
        int[] switchMap = new int[Platform.values().length];
        $SwitchMap$org$dalvaria$loader3$Platform = switchMap;
        // NoSuchFieldError is swallowed, so a Platform without WINDOWS leaves that slot at 0.
        try {
            $SwitchMap$org$dalvaria$loader3$Platform[Platform.WINDOWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
