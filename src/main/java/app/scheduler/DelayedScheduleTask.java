/*
 * Schedules an event at the owner's clock time plus a fixed delay, reading the clock when the task
 * runs rather than when it is built.
 */
package app.scheduler;

import model.Event;

import sync.WorkScheduler;

public final class DelayedScheduleTask implements WorkScheduler.Task {
	public final EventRuntime owner;
	public final Event event;
	public final long delayMs;

	@Override
	public final Object execute() {
		EventRuntime owner = this.owner;
		// The delay counts from execution time, so a clock reading of 1000 with a delay of 500
		// schedules the event at 1500.
		long time = owner.clock.now() + this.delayMs;
		owner.scheduler.scheduleAt(time, this.event);
		return null;
	}

	public DelayedScheduleTask(EventRuntime eventRuntime, Event event, long j) {
		this.owner = eventRuntime;
		this.event = event;
		this.delayMs = j;
	}
}
