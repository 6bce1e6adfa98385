package org.dalvaria.networking.acuity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.dalvaria.ui.Log;
import org.junit.jupiter.api.Test;

class AcuityServicesTest {

    @Test
    void anUncaughtErrorOfAnyThreadIsLoggedOnceInitialised() throws Exception {
        // Copy-on-write, since the record is published on the failing thread and read on this one.
        List<LogRecord> records = new CopyOnWriteArrayList<>();
        Handler capture = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Log.LOGGER.addHandler(capture);
        // init sets the default handler for every thread in the JVM, so the earlier one is put
        // back in finally.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        IllegalStateException failure = new IllegalStateException("script thread failed");
        try {
            AcuityServices.init();
            Thread thread = new Thread(() -> {
                throw failure;
            });
            thread.start();
            // The uncaught handler runs on the failing thread before it ends, so after join the
            // record is in place.
            thread.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            Log.LOGGER.removeHandler(capture);
        }

        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        // The very throwable is logged, not a wrapper.
        assertSame(failure, records.get(0).getThrown());
    }
}
