package org.dalvaria.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.dalvaria.DalvaRia;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.ui.Log;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LauncherTest {

    /**
     * Copy-on-write, so a record published on another thread is seen safely when the test thread
     * reads the list.
     */
    private final List<LogRecord> records = new CopyOnWriteArrayList<>();
    private final Handler capture = new Handler() {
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

    @BeforeEach
    void setUp() {
        // The arguments are set statically; clearing them keeps one test's parse from showing
        // through in the next, which the null check of the malformed case relies on.
        DalvaRia.setBotArgs(null);
        DalvaRia.setQuickStartArgs(null);
        Log.LOGGER.addHandler(capture);
    }

    @AfterEach
    void tearDown() {
        // Without removal the logger keeps this instance's handler and goes on filling its list in
        // later tests.
        Log.LOGGER.removeHandler(capture);
    }

    private static void parseArgs(String... args) throws Exception {
        // parseArgs is private, so it is reached by reflection.
        Method parse = Launcher.class.getDeclaredMethod("parseArgs", String[].class);
        parse.setAccessible(true);
        // The cast passes the array as the one argument; uncast, invoke would spread its strings
        // as separate arguments.
        parse.invoke(new Launcher(), (Object) args);
    }

    @Test
    void commandLineAndQuickStartArgumentsReachTheClient() throws Exception {
        // "-unknown" must be skipped without a log record. The JSON leaves out rsUsername and
        // superLowCpuMode, which read back as null and false.
        parseArgs("-script", "Miner", "-proxyport", "1080", "-unknown", "value", "-qs",
                "{\"scriptName\":\"Fisher\",\"isRepoScript\":true,\"world\":302,\"useProxy\":true,\"proxyPort\":8080,"
                        + "\"config\":{\"lowCpuMode\":true,\"engineTickDelay\":40}}");

        assertEquals("Miner", DalvaRia.getBotArgs().getScript());
        assertEquals("1080", DalvaRia.getBotArgs().getProxyPort());
        QuickStartArgs qs = DalvaRia.getQuickStartArgs();
        assertEquals("Fisher", qs.getScriptName());
        assertTrue(qs.getIsRepoScript());
        assertEquals(302, qs.getWorld());
        assertTrue(qs.isUseProxy());
        assertEquals(8080, qs.getProxyPort());
        assertNull(qs.getRsUsername());
        assertTrue(qs.getConfig().getLowCpuMode());
        assertFalse(qs.getConfig().isSuperLowCpuMode());
        assertEquals(40, qs.getConfig().getEngineTickDelay());
        assertTrue(records.isEmpty());
    }

    @Test
    void malformedQuickStartArgumentsAreLoggedAndIgnored() throws Exception {
        // "three" is a string where world needs a number, so only the quick-start parse fails and
        // the plain flags still apply.
        parseArgs("-script", "Miner", "-qs", "{\"world\": \"three\"}");

        assertEquals("Miner", DalvaRia.getBotArgs().getScript());
        assertNull(DalvaRia.getQuickStartArgs());
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertTrue(records.get(0).getThrown() instanceof RuntimeException);
    }
}
