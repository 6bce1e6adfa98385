package org.dalvaria.script;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.network.DalvaRiaUser;
import org.dalvaria.script.events.breaking.BreakEvent;
import org.dalvaria.script.events.breaking.BreakProfile;

/**
 * A user's script, run on its own thread: {@link #loop()} is called over and over, waiting as long as it returns
 * between passes, until it returns a negative wait or the script is stopped.
 */
public abstract class Script implements Runnable {

    private static final long PAUSED_POLL = 100;

    private String args;
    private GameAccount<?> account;
    private BreakProfile<?> breakProfile;
    private volatile boolean paused;
    private volatile boolean stopped;
    private Thread thread;

    /**
     * @return the milliseconds to wait before the next pass, or a negative value to stop
     */
    public abstract int loop();

    public static DalvaRiaUser getDalvaRiaUser() {
        return new DalvaRiaUser(SessionTracker.getSessionString());
    }

    /**
     * @return where scripts and the client keep the user's data
     */
    public static Path getDataDirectory() {
        return Paths.get(CachePaths.userDir);
    }

    public ScriptMeta getMeta() {
        return getClass().getAnnotation(ScriptMeta.class);
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public GameAccount<?> getAccount() {
        return account;
    }

    public void setAccount(GameAccount<?> account) {
        this.account = account;
    }

    public BreakProfile<?> getBreakProfile() {
        return breakProfile;
    }

    public void setBreakProfile(BreakProfile<?> breakProfile) {
        this.breakProfile = breakProfile;
    }

    public void start() {
        thread = new Thread(this, getMeta().name());
        thread.start();
    }

    @Override
    public void run() {
        BreakEvent breaks = breakProfile == null ? null : new BreakEvent(breakProfile);
        try {
            while (!stopped) {
                if (paused) {
                    Time.sleep(PAUSED_POLL);
                } else if (breaks == null || !breaks.process()) {
                    int wait = loop();
                    if (wait < 0) {
                        return;
                    }
                    Time.sleep(wait);
                }
            }
        } finally {
            stopped = true;
        }
    }

    public boolean isRunning() {
        return thread != null && !stopped;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Stops the script after its current pass; a wait it is in ends at once.
     */
    public void stop() {
        stopped = true;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
