package org.dalvaria.script.events.breaking;

import java.time.Duration;

import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;

/**
 * A break: how long into the run it starts, and how long it lasts. Breaks order by their start.
 */
public class BreakTime implements Comparable<BreakTime> {

    private final long waitSeconds;
    private final long durationSeconds;

    public BreakTime(int waitHours, int waitMinutes, int waitSeconds, int durationSeconds) {
        this(waitHours * 3600L + waitMinutes * 60L + waitSeconds, durationSeconds);
    }

    private BreakTime(long waitSeconds, long durationSeconds) {
        this.waitSeconds = waitSeconds;
        this.durationSeconds = durationSeconds;
    }

    /**
     * @return a break about the interval (hours, minutes, seconds) into the run: the interval varies by a quarter
     * either way, and the break lasts a tenth to a third of it
     */
    public static BreakTime random(long hours, long minutes, int seconds) {
        return random(0, hours * 3600 + minutes * 60 + seconds);
    }

    /**
     * @return a break about the interval after the previous one has ended, as {@link #random(long, long, int)}
     */
    public static BreakTime random(BreakTime previous, long hours, long minutes, int seconds) {
        return random(previous.waitSeconds + previous.durationSeconds, hours * 3600 + minutes * 60 + seconds);
    }

    private static BreakTime random(long from, long interval) {
        long wait = Random.nextLong(interval * 3 / 4, interval * 5 / 4);
        long duration = Random.nextLong(interval / 10, interval / 3);
        return new BreakTime(from + wait, duration);
    }

    public long getWaitSeconds() {
        return waitSeconds;
    }

    public int getWaitHours() {
        return (int) (waitSeconds / 3600);
    }

    public long getBreakDurationSeconds() {
        return durationSeconds;
    }

    /**
     * @return when the break starts, as hours:minutes:seconds into the run
     */
    public String getBreakString() {
        return Time.format(Duration.ofSeconds(waitSeconds));
    }

    @Override
    public int compareTo(BreakTime other) {
        return Long.compare(waitSeconds, other.waitSeconds);
    }
}
