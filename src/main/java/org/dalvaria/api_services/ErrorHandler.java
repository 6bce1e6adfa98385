package org.dalvaria.api_services;

import org.dalvaria.ui.Log;

/**
 * Logs the errors the client handles and keeps each for the next report to the client's service.
 */
public class ErrorHandler {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ErrorHandler instance = new ErrorHandler();

    public static ErrorHandler getInstance() {
        return instance;
    }

    /**
     * Logs first, then queues the trace, which waits until ErrorReporter.reportNow sends it.
     */
    public void handle(Throwable throwable) {
        Log.severe(throwable);
        ErrorReporter.getInstance().add(throwable);
    }
}
