/*
 * Assembles an EventRuntime from seven injected providers plus two clock providers that are always
 * the shared wall-clock and uptime-clock singletons. The constructor takes no clock arguments, so
 * callers cannot replace the clocks through this factory. Each get call pulls one value from every
 * provider and passes them by position, so the field order here must match the EventRuntime
 * constructor.
 */
package app.scheduler;

import android.content.Context;

import backend.Config;

import clock.Clock;
import clock.UptimeClockProvider;
import clock.WallClockProvider;

import factory.Factory;

import inject.Provider;

import java.util.concurrent.Executor;

import module.UploaderModule;

import sync.WorkScheduler;

import task.EventStore;
import task.Scheduler;

public final class RuntimeFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<Config> configProvider;
	public final Provider<EventStore> storeProvider;
	public final Provider<Uploader> uploaderProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<WorkScheduler> guardProvider;
	public final Provider<Clock> clockProvider;
	public final Provider<Clock> uptimeClockProvider;
	public final Provider<Scheduler> schedulerProvider;

	public RuntimeFactory(Provider<Context> provider, Provider<Config> provider2, Provider<EventStore> provider3, UploaderModule uploaderModule, Provider<Executor> provider6, Provider<WorkScheduler> provider7, Provider<Scheduler> provider8) {
		// Both clock providers come from their holder singletons and are kept in separate fields
		// because EventRuntime receives them as separate arguments.
		WallClockProvider wallClockProvider = WallClockProvider.Holder.INSTANCE;
		UptimeClockProvider uptimeClockProvider = UptimeClockProvider.Holder.INSTANCE;
		this.contextProvider = provider;
		this.configProvider = provider2;
		this.storeProvider = provider3;
		// As in ExecutionContextFactory, the uploader module serves directly as the uploader
		// provider.
		this.uploaderProvider = uploaderModule;
		this.executorProvider = provider6;
		this.clockProvider = wallClockProvider;
		this.uptimeClockProvider = uptimeClockProvider;
		this.guardProvider = provider7;
		this.schedulerProvider = provider8;
	}

	@Override
	public final Object get() {
		Context context = this.contextProvider.get();
		Config config = this.configProvider.get();
		EventStore store = this.storeProvider.get();
		Uploader uploader = this.uploaderProvider.get();
		Executor executor = this.executorProvider.get();
		WorkScheduler guard = this.guardProvider.get();
		Clock wallClock = this.clockProvider.get();
		Clock uptimeClock = this.uptimeClockProvider.get();
		Scheduler scheduler = this.schedulerProvider.get();
		// The wall clock goes before the uptime clock. Swapping the two providers would still
		// compile, since both are Provider<Clock>, but would give the runtime the wrong clocks.
		return new EventRuntime(context, config, store, uploader, executor, guard, wallClock, uptimeClock, scheduler);
	}
}
