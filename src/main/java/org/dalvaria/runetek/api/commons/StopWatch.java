package org.dalvaria.runetek.api.commons;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Measures the time since it started on a clock (milliseconds), and may run for a limited duration.
 */
public final class StopWatch {

    /**
     * A null duration means the watch never expires.
     */
    private final Supplier<Long> clock;
    private final long start;
    private final Duration duration;

    private StopWatch(Supplier<Long> clock, Duration duration) {
        this.clock = clock;
        // The start is read once, here; the clock is read again on every getElapsed.
        this.start = clock.get();
        this.duration = duration;
    }

    public static StopWatch start() {
        return start(System::currentTimeMillis);
    }

    public static StopWatch start(Supplier<Long> clock) {
        return new StopWatch(clock, null);
    }

    public static StopWatch fixed(Supplier<Long> clock, Duration duration) {
        return new StopWatch(clock, duration);
    }

    public Duration getElapsed() {
        // Elapsed can be negative if the clock goes backwards.
        return Duration.ofMillis(clock.get() - start);
    }

    /**
     * @return whether a stop watch with a duration has run for all of it
     */
    public boolean isExpired() {
        // A watch without a duration always returns false.
        return duration != null && getElapsed().compareTo(duration) >= 0;
    }

    @Override
    public String toString() {
        return Time.format(getElapsed());
    }
}
