package org.dalvaria.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.dalvaria.runetek.GameWorld;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.script.events.breaking.BreakEvent;
import org.dalvaria.script.events.breaking.BreakProfile;
import org.dalvaria.script.events.breaking.BreakTime;
import org.dalvaria.script.loader.FileScriptFinder;
import org.dalvaria.script.loader.ScriptClassLoader;
import org.dalvaria.script.loader.ScriptInfo;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScriptRuntimeTest {

    @ScriptMeta(name = "Counter", version = 1.5, developer = "Tester", desc = "Counts its passes",
            category = ScriptCategory.OTHER)
    public static class CountingScript extends Script {

        final AtomicInteger passes = new AtomicInteger();
        volatile int wait = 5;

        @Override
        public int loop() {
            passes.incrementAndGet();
            return wait;
        }
    }

    @AfterEach
    void tearDown() {
        ScriptRegistry.reset();
        BreakEvent.setCondition(BreakEvent.getDefaultCondition());
    }

    @Test
    void aScriptClassIsFoundOnDiskWithItsMeta(@TempDir Path plugins) throws Exception {
        String file = CountingScript.class.getName().replace('.', '/') + ".class";
        Path copy = plugins.resolve(file);
        Files.createDirectories(copy.getParent());
        Files.copy(Paths.get(CountingScript.class.getResource("/" + file).toURI()), copy);

        ScriptInfo[] found = new FileScriptFinder(plugins.toFile()).findAll();

        assertEquals(1, found.length);
        assertEquals("Counter", found[0].getName());
        assertEquals(1.5, found[0].getVersion());
        assertEquals(ScriptCategory.OTHER, found[0].getCategory());
        assertEquals(copy, found[0].getPath());
        assertSame(CountingScript.class, found[0].getScriptClass());
    }

    @Test
    void aScriptLoadedFromAJarLoadsItsOtherClassesWhenItRuns(@TempDir Path dir) throws Exception {
        Path source = dir.resolve("plug/Lazy.java");
        Files.createDirectories(source.getParent());
        Files.writeString(source, "package plug;\n"
                + "@org.dalvaria.script.ScriptMeta(name = \"Lazy\", version = 1, developer = \"Tester\", desc = \"\","
                + " category = org.dalvaria.script.ScriptCategory.OTHER)\n"
                + "public class Lazy extends org.dalvaria.script.Script {\n"
                + "    public int loop() { return Helper.wait; }\n"
                + "}\n"
                + "class Helper { static int wait = 7; }\n");
        String classpath = Paths.get(Script.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classpath, source.toString()));
        Path jar = dir.resolve("lazy.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            for (String name : new String[]{"plug/Lazy.class", "plug/Helper.class"}) {
                out.putNextEntry(new JarEntry(name));
                out.write(Files.readAllBytes(dir.resolve(name)));
            }
        }

        ScriptInfo found = new FileScriptFinder().load(jar);

        assertEquals(7, found.getScriptClass().getConstructor().newInstance().loop());
    }

    @Test
    void aClassWhoseBytesCanNotBeDefinedIsSkipped() {
        ScriptClassLoader loader = new ScriptClassLoader(Map.of("plug/Broken", new byte[]{1, 2, 3}));

        assertNull(loader.loadClass("plug/Broken"));
    }

    @Test
    void aScriptLoopsOnItsWaitsUntilPausedResumedAndStopped() {
        CountingScript script = new CountingScript();
        ScriptRegistry.setActive(Paths.get("counter.jar"));
        ScriptRegistry.start(new ScriptInfo(CountingScript.class, null), script);

        assertTrue(Time.sleepUntil(() -> script.passes.get() >= 3, 2000));
        assertSame(script, ScriptRegistry.getActiveScript());

        ScriptRegistry.pauseScript();
        Time.sleep(50);
        int paused = script.passes.get();
        Time.sleep(100);
        assertEquals(paused, script.passes.get());

        ScriptRegistry.resumeScript();
        assertTrue(Time.sleepUntil(() -> script.passes.get() > paused, 2000));

        ScriptRegistry.stopScript();
        assertTrue(Time.sleepUntil(() -> !script.isRunning(), 2000));
        assertNull(ScriptRegistry.getActiveScript());
    }

    @Test
    void aScriptStopsItselfWithANegativeWait() {
        CountingScript script = new CountingScript();
        script.wait = -1;
        ScriptRegistry.start(new ScriptInfo(CountingScript.class, null), script);

        assertTrue(Time.sleepUntil(() -> !script.isRunning(), 2000));
        assertEquals(1, script.passes.get());
        assertNull(ScriptRegistry.getActiveScript());
    }

    @Test
    void randomBreaksFollowEachOtherWithinTheirBounds() {
        BreakTime first = BreakTime.random(1, 0, 0);
        assertTrue(first.getWaitSeconds() >= 2700 && first.getWaitSeconds() <= 4500);
        assertTrue(first.getBreakDurationSeconds() >= 360 && first.getBreakDurationSeconds() <= 1200);

        BreakTime next = BreakTime.random(first, 1, 0, 0);
        long previousEnd = first.getWaitSeconds() + first.getBreakDurationSeconds();
        assertTrue(next.getWaitSeconds() >= previousEnd + 2700 && next.getWaitSeconds() <= previousEnd + 4500);
        assertTrue(first.compareTo(next) < 0);
        assertEquals("01:02:03", new BreakTime(1, 2, 3, 60).getBreakString());
    }

    @Test
    void aDueBreakIsTakenOnceTheConditionAllowsIt() {
        GameWorld world = new GameWorld();
        world.client.set("getGameState", Game.STATE_LOGIN_SCREEN);
        BreakProfile<?> profile = new BreakProfile<>("short", Arrays.asList(new BreakTime(0, 0, 0, 0)), true);
        BreakEvent breaks = new BreakEvent(profile);

        BreakEvent.setCondition(() -> false);
        assertFalse(breaks.process());
        BreakEvent.setCondition(BreakEvent.getDefaultCondition());
        assertTrue(breaks.process());
        assertTrue(breaks.process());

        BreakEvent once = new BreakEvent(new BreakProfile<>("once", Arrays.asList(new BreakTime(0, 0, 0, 0)), false));
        assertTrue(once.process());
        assertFalse(once.process());
    }
}
