/*
 * Concrete BackoffPolicy that stores the clock and per-priority values. Its constructor rejects
 * null for either, and it compares, hashes and prints by those two fields.
 */
package app.scheduler;

import java.util.Map;

import core.Priority;
import time.Clock;

/**
 * {@link BackoffPolicy} 的不可变实现,保存时钟与各优先级的退避值。
 */
public final class SchedulerConfig extends BackoffPolicy {
    public final Clock clock;
    public final Map<Priority, BackoffValues> values;

    public SchedulerConfig(Clock clock, Map<Priority, BackoffValues> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BackoffPolicy with an equal clock and equal values counts as equal, not only another
        // SchedulerConfig.
        if (o instanceof BackoffPolicy) {
            BackoffPolicy other = (BackoffPolicy) o;
            return clock.equals(other.getClock()) && values.equals(other.getValues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before ^, so this is ((clock hash ^ 1000003) * 1000003) ^ values
        // hash, with int overflow wrapping; 0xf4243 is 1000003.
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final Map<Priority, BackoffValues> getValues() {
        return values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
