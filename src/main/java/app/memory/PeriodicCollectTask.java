/*
 * Runs one collection on each fixed-rate tick, always with the same request, and adds each
 * resulting metric to the collector's queue.
 */
package app.memory;

import metrics.MemorySnapshot;

import proto.MemoryMetricProto;

public final class PeriodicCollectTask implements Runnable {
  public final MemoryMetricCollector collector;
  public final MemorySnapshot request;

  public PeriodicCollectTask(MemoryMetricCollector collector, MemorySnapshot request) {
    this.collector = collector;
    this.request = request;
  }

  /**
   * An exception escaping run stops later ticks, since scheduleAtFixedRate suppresses a task's
   * later runs once one run throws.
   */
  @Override
  public final void run() {
    MemoryMetricCollector consumer = collector;
    MemoryMetricProto metric = consumer.collectMetric(request);
    if (metric != null) {
      consumer.metricQueue.add(metric);
    }
  }
}
