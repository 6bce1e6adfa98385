package org.dalvaria.script.events.breaking;

import java.util.function.BooleanSupplier;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.ui.Log;

/**
 * Takes a script's breaks: when one is due and the condition allows it, logs out and waits it out.
 */
public class BreakEvent {

    private static volatile BooleanSupplier condition = getDefaultCondition();

    private final BreakProfile<?> profile;
    private long start = System.currentTimeMillis();
    private int next;

    public BreakEvent(BreakProfile<?> profile) {
        this.profile = profile;
    }

    /**
     * @return the condition that lets a due break start: always
     */
    public static BooleanSupplier getDefaultCondition() {
        return () -> true;
    }

    /**
     * @param breakCondition what must hold for a due break to start, e.g. that the player is not in combat
     */
    public static void setCondition(BooleanSupplier breakCondition) {
        condition = breakCondition;
    }

    /**
     * Takes the next break if it is due, blocking until it is over.
     *
     * @return whether a break was taken
     */
    public boolean process() {
        BreakTime[] times = profile.getTimes();
        if (next >= times.length) {
            return false;
        }
        BreakTime due = times[next];
        if (System.currentTimeMillis() - start < due.getWaitSeconds() * 1000 || !condition.getAsBoolean()) {
            return false;
        }
        Log.info("Break", "Taking a break of " + due.getBreakDurationSeconds() + "s");
        Game.logout();
        Time.sleep(due.getBreakDurationSeconds() * 1000);
        next++;
        if (next == times.length && profile.shouldRepeat()) {
            next = 0;
            start = System.currentTimeMillis();
        }
        return true;
    }
}
