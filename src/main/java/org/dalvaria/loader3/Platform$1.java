package org.dalvaria.loader3;

import unnamed.Franny;

class Platform$1<T extends Franny> {
    static final int[] $SwitchMap$org$dalvaria$loader3$Platform;
    private int firstIndex;
    private int secondIndex;

    static {
        int[] switchMap = new int[Platform.values().length];
        $SwitchMap$org$dalvaria$loader3$Platform = switchMap;
        try {
            $SwitchMap$org$dalvaria$loader3$Platform[Platform.WINDOWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }

    public native void fbh();
}
