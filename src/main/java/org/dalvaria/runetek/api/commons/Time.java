package org.dalvaria.runetek.api.commons;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.dalvaria.runetek.api.commons.math.Random;

/**
 * Sleeping, and waiting on conditions. A waiting thread that is interrupted stops waiting.
 */
public final class Time {

    private static final long POLL_INTERVAL = 25;

    private Time() {
        throw new IllegalAccessError();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Sleeps for a random time from min to max.
     */
    public static void sleep(long min, long max) {
        sleep(Random.nextLong(min, max));
    }

    public static boolean sleepUntil(BooleanSupplier condition, long timeout) {
        // Uses a 25 ms poll interval.
        return sleepUntil(condition, timeout, POLL_INTERVAL);
    }

    /**
     * The int interval comes before the timeout here, and its int type selects this overload over
     * the one taking (timeout, interval).
     */
    public static boolean sleepUntil(BooleanSupplier condition, int interval, long timeout) {
        return sleepUntil(condition, timeout, (long) interval);
    }

    /**
     * @return whether the condition was met before the timeout
     */
    public static boolean sleepUntil(BooleanSupplier condition, long timeout, long interval) {
        return sleepUntil(condition, () -> false, timeout, interval);
    }

    /**
     * Waits for the condition; the timeout starts again whenever the reset condition holds.
     *
     * @return whether the condition was met before the timeout
     */
    public static boolean sleepUntil(BooleanSupplier condition, BooleanSupplier reset, long timeout, long interval) {
        // The condition is checked before the timeout, so one already true returns true even with
        // a timeout of 0.
        long start = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            // Reset is checked before the timeout, so while it holds the wait can run without
            // limit.
            if (reset.getAsBoolean()) {
                start = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - start >= timeout || Thread.currentThread().isInterrupted()) {
                return false;
            }
            sleep(interval);
        }
        return true;
    }

    /**
     * Waits while the condition holds; the timeout starts again whenever the reset condition holds.
     *
     * @return whether the condition stopped holding before the timeout
     */
    public static boolean sleepWhile(BooleanSupplier condition, BooleanSupplier reset, long timeout, long interval) {
        return sleepUntil(() -> !condition.getAsBoolean(), reset, timeout, interval);
    }

    public static boolean sleepUntilForDuration(BooleanSupplier condition, long duration, long timeout) {
        return sleepUntilForDuration(condition, duration, timeout, POLL_INTERVAL);
    }

    /**
     * Waits until the condition has held for the whole duration.
     *
     * @return whether it did so before the timeout
     */
    public static boolean sleepUntilForDuration(BooleanSupplier condition, long duration, long timeout,
                                                long interval) {
        // -1 marks "not holding"; it is held in an array so the lambda can change it.
        long[] heldSince = {-1};
        return sleepUntil(() -> {
            long now = System.currentTimeMillis();
            if (!condition.getAsBoolean()) {
                // Any false poll starts the held time over.
                heldSince[0] = -1;
                return false;
            }
            if (heldSince[0] == -1) {
                heldSince[0] = now;
            }
            return now - heldSince[0] >= duration;
        }, timeout, interval);
    }

    /**
     * @return the duration as hours:minutes:seconds, e.g. 01:02:03
     */
    public static String format(Duration duration) {
        // 3723 seconds gives 01:02:03; hours past 99 just widen the first field.
        long seconds = duration.getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
