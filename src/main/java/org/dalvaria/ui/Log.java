package org.dalvaria.ui;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The client's log. A record's logger name is the short source shown beside its message; the log pane and the
 * console take the records from {@link #LOGGER}.
 */
public final class Log {

    public static final Logger LOGGER = Logger.getLogger(Log.class.getName());

    static {
        LOGGER.setLevel(Level.ALL);
    }

    public static void log(Level level, String source, Object message) {
        LogRecord record = new LogRecord(level, String.valueOf(message));
        record.setLoggerName(source);
        if (message instanceof Throwable) {
            record.setThrown((Throwable) message);
        }
        LOGGER.log(record);
    }

    public static void fine(Object message) {
        log(Level.FINE, null, message);
    }

    public static void fine(String source, Object message) {
        log(Level.FINE, source, message);
    }

    public static void info(Object message) {
        log(Level.INFO, null, message);
    }

    public static void info(String source, Object message) {
        log(Level.INFO, source, message);
    }

    public static void severe(Object message) {
        log(Level.SEVERE, null, message);
    }

    public static void severe(String source, Object message) {
        log(Level.SEVERE, source, message);
    }
}
