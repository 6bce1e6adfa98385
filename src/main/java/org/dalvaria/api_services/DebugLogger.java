package org.dalvaria.api_services;

import org.dalvaria.ui.Log;

public class DebugLogger {

    /**
     * Every message goes to Log.fine, and there is no choice of level here.
     */
    public static void log(String message) {
        Log.fine(message);
    }
}
