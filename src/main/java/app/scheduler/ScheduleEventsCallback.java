/*
 * Task that marks the given events failed in the store, then sets the context's next call time
 * from the clock at execution time.
 */
package app.scheduler;

import runner.TaskRunner;
import storage.TaskStore;
import transport.TransportContext;

/** 更新给定的事件记录，并设置该上下文的下次调用时间 */
public final class ScheduleEventsCallback implements TaskRunner.Task {

    public final Iterable events;
    public final TransportContext job;
    public final long delay;

    public final EventRuntime owner;

    public ScheduleEventsCallback(
            EventRuntime eventRuntime,
            Iterable iterable,
            TransportContext transportContext,
            long delay) {
        this.owner = eventRuntime;
        this.events = iterable;
        this.job = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        EventRuntime eventRuntime = this.owner;
        TaskStore store = eventRuntime.store;
        store.markFailed(this.events);
        // The clock is read when the task runs, not when it was created. For example, now
        // 1,000,000 and delay 30,000 give a next call time of 1,030,000.
        store.setNextCallTime(eventRuntime.clock.now() + this.delay, this.job);
        return null;
    }
}
