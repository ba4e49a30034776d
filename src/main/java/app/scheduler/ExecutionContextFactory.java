/*
 * Builds a new ExecutionContext on each get call by taking one value from each of its four
 * providers.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import factory.Factory;

import inject.Provider;

import module.UploaderModule;

import sync.WorkScheduler;

import task.EventStore;

public final class ExecutionContextFactory implements Factory {
	public final Provider<Executor> executorProvider;
	public final Provider<EventStore> storeProvider;
	public final Provider<Uploader> uploaderProvider;
	public final Provider<WorkScheduler> workSchedulerProvider;

	public ExecutionContextFactory(Provider<Executor> provider, Provider<EventStore> provider3, UploaderModule uploaderModule, Provider<WorkScheduler> provider7) {
		this.executorProvider = provider;
		this.storeProvider = provider3;
		// The uploader module is stored as the uploader provider, so it must itself supply
		// Uploader instances.
		this.uploaderProvider = uploaderModule;
		this.workSchedulerProvider = provider7;
	}

	@Override
	public final Object get() {
		// Every provider is queried on each call, so whether two contexts share instances depends
		// only on the providers.
		Executor executor = this.executorProvider.get();
		EventStore store = this.storeProvider.get();
		Uploader uploader = this.uploaderProvider.get();
		WorkScheduler workScheduler = this.workSchedulerProvider.get();
		return new ExecutionContext(executor, store, uploader, workScheduler);
	}
}
