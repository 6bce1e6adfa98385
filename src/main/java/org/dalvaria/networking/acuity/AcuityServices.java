package org.dalvaria.networking.acuity;

import org.dalvaria.api_services.ErrorHandler;

/**
 * The client's background services and the errors they and the client's other threads leave uncaught.
 */
public class AcuityServices {

    public static void init() {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> onException(throwable));
    }

    public static void onException(Throwable throwable) {
        ErrorHandler.getInstance().handle(throwable);
    }
}
