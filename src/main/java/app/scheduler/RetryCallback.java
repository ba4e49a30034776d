/*
 * Queued by ConnectivityRetryRunnable through the TaskRunner when no network is active. attempt
 * holds the failure count given to the constructor, so a count of 2 is rescheduled as 3; execute
 * returns null.
 */
package app.scheduler;

import runner.TaskRunner;
import transport.TransportContext;

/** 以加一后的尝试次数重新调度该上下文。 */
public final class RetryCallback implements TaskRunner.Task {
    public final TransportContext job;

    public final int attempt;
    public final EventRuntime owner;

    public RetryCallback(
            EventRuntime eventRuntime, TransportContext transportContext, int failureCount) {
        this.owner = eventRuntime;
        this.job = transportContext;
        this.attempt = failureCount;
    }

    @Override
    public final Object execute() {
        this.owner.scheduler.schedule(this.job, this.attempt + 1);
        return null;
    }
}
