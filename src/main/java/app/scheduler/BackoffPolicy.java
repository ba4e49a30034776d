/*
 * Computes how long to wait before retrying an event. A per-priority BackoffValues entry supplies
 * the base and maximum delays, and the clock turns the requested next-attempt time into the delay
 * still left. computeNextDelay grows the base delay with the failure count and then clamps the
 * result. SchedulerConfig is the concrete subclass that supplies the clock and the map.
 */
package app.scheduler;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import core.Priority;
import time.Clock;

/**
 * 事件重调度的退避算法,用于计算事件出队前需等待的延迟时间。
 */
@AutoValue
public abstract class BackoffPolicy {

    /** 负责提供当前时间的时钟。 */
    public abstract Clock getClock();

    /** 基于优先级的退避值,用于 {@link #computeNextDelay} 方法。 */
    public abstract Map<Priority, BackoffValues> getValues();

    /**
     * 根据事件上下文计算下次重试的延迟时间，确保不超过配置的最大退避时间
     *
     * @param priority 事件上下文的优先级
     * @param nextAttemptTime 下次重试的预期时间，表示为自纪元以来的毫秒数
     * @param failureCount 尝试次数
     * @return 重试事件前的延迟毫秒数
     */
    public final long computeNextDelay(Priority priority, long nextAttemptTime, int failureCount) {
        long delayInMillis = nextAttemptTime - getClock().now();
        // A priority with no entry yields null here, and the next line then throws
        // NullPointerException.
        BackoffValues backoff = getValues().get(priority);
        long baseDelay = backoff.getBaseDelay();
        int exponent = failureCount - 1;
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        // Example with baseDelay 1000: failureCount 2 gives exponent 1, a factor of ln 10000 / ln
        // 1000 ≈ 1.33 and a raw delay of about 4000 ms. With failureCount 1 the log of 0 is
        // negative infinity, so max lifts the factor to 1.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * exponent));
        // The computed delay is raised to at least the time left until nextAttemptTime and then
        // capped at getMaxDelay, so the cap wins even when nextAttemptTime lies further out.
        return Math.min(Math.max((long) (Math.pow(3.0, exponent) * baseDelay * factor), delayInMillis), backoff.getMaxDelay());
    }

    /** 作业可依赖的设备状态约束。 */
    public enum JobConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    /** 包含重试时间设置和允许使用的作业约束。 */
    @AutoValue
    public abstract static class BackoffValues {

        /** 此优先级等级的基础延迟毫秒数。 */
        public abstract long getBaseDelay();

        /** 此优先级等级的重试最大毫秒数,无论已尝试多少次。 */
        public abstract long getMaxDelay();

        /** 此优先级等级允许使用的调度特性。 */
        public abstract Set<JobConstraint> getAllowedConstraints();

        @AutoValue.Builder
        public abstract static class BackoffValuesBuilder {

        }
    }
}
