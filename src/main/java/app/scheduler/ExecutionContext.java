/*
 * Holds the executor, event store, uploader and work scheduler together so that one object can be
 * passed to tasks such as the reupload task in ListenerAdapter.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import sync.WorkScheduler;

import task.EventStore;

public final class ExecutionContext {
	public final Executor executor;
	public final EventStore eventStore;
	public final Uploader uploader;
	public final WorkScheduler workScheduler;

	public ExecutionContext(Executor executor, EventStore eventStore, Uploader uploader, WorkScheduler workScheduler) {
		this.executor = executor;
		this.eventStore = eventStore;
		this.uploader = uploader;
		this.workScheduler = workScheduler;
	}
}
