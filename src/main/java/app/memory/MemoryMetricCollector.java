/*
 * Samples the app's used heap into MemoryMetricProto records on one background thread, either once
 * or at a fixed rate, and leaves each record in metricQueue. scheduleOnce and startCollecting wrap
 * this collector and a MemorySnapshot in a task. The executor runs that task, which calls
 * collectMetric and queues any non-null result. Both scheduling methods lock on this collector,
 * and a rejected schedule is logged rather than thrown.
 */
package app.memory;

import com.google.protobuf.r_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.performance.PerformanceLogger;

import metrics.MemorySnapshot;
import metrics.MemoryUnits;

import proto.MemoryMetricProto;

/**
 * Collects memory metrics periodically in the background.
 */
public final class MemoryMetricCollector {

  public static final PerformanceLogger logger = PerformanceLogger.getInstance();

  public final ScheduledExecutorService executor;
  /**
   * Thread-safe, so the executor thread can add metrics while other threads read this public
   * queue.
   */
  public final ConcurrentLinkedQueue<MemoryMetricProto> metricQueue;
  public final Runtime runtime;

  public ScheduledFuture collectionTask = null;
  /**
   * Stays -1 until startCollecting first runs; after that it holds the last requested period, even
   * if that schedule was rejected.
   */
  public long intervalMs = -1L;

  public MemoryMetricCollector() {
    executor = Executors.newSingleThreadScheduledExecutor();
    metricQueue = new ConcurrentLinkedQueue<>();
    runtime = Runtime.getRuntime();
  }

  /**
   * Adds a 1-time collection task to the executor
   */
  public final void scheduleOnce(MemorySnapshot request) {
    synchronized (this) {
      try {
        executor.schedule(new OneShotCollectTask(this, request), 0L, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        logger.logWarning("Unable to collect Memory Metric: " + e.getMessage());
      }
    }
  }

  /**
   * Starts the metric collection task in the executor
   */
  public final synchronized void startCollecting(long intervalMs, MemorySnapshot request) {
    this.intervalMs = intervalMs;
    try {
      ScheduledFuture previousTask = collectionTask;
      // The new task is scheduled before the old one is cancelled, and cancel(false) lets a
      // collection already running finish; if scheduling is rejected, collectionTask is left as it
      // was and the old task keeps running.
      collectionTask = executor.scheduleAtFixedRate(new PeriodicCollectTask(this, request), 0L, intervalMs,
          TimeUnit.MILLISECONDS);
      if (previousTask != null) {
        previousTask.cancel(false);
      }
    } catch (RejectedExecutionException e) {
      logger.logWarning("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  /**
   * Collects current metrics
   *
   * @param request metric request containing start info about the metrics
   * @return metric object. Returns null if the request is null
   */
  public final MemoryMetricProto collectMetric(MemorySnapshot request) {
    if (request == null) {
      return null;
    }

    // For example, timeMs 1000 and elapsedMs() 250 give a timestamp of 1250.
    long nowMs = request.elapsedMs() + request.timeMs;

    r_2.a_2 builder = MemoryMetricProto.newBuilder();
    builder.o();
    MemoryMetricProto.setTimestamp((MemoryMetricProto) builder.p, nowMs);

    final Runtime runtime = this.runtime;
    // Used heap in KB: 48 MiB total with 16 MiB free gives 33554432 / 1024 = 32768.
    int appMemoryUsageKb = MemoryUnits.clampToInt((runtime.totalMemory() - runtime.freeMemory()) * 1L / 1024L);
    builder.o();
    MemoryMetricProto.setUsedKb((MemoryMetricProto) builder.p, appMemoryUsageKb);
    return (MemoryMetricProto) builder.m();
  }
}
