/*
 * Runs one collection on the collector's executor and adds the resulting metric to the collector's
 * queue, queuing nothing when the request is null.
 */
package app.memory;

import metrics.MemorySnapshot;

import proto.MemoryMetricProto;

public final class OneShotCollectTask implements Runnable {
  public final MemoryMetricCollector collector;
  public final MemorySnapshot request;

  public OneShotCollectTask(MemoryMetricCollector collector, MemorySnapshot request) {
    this.collector = collector;
    this.request = request;
  }

  @Override
  public final void run() {
    MemoryMetricCollector collector = this.collector;
    MemoryMetricProto metric = collector.collectMetric(request);
    // collectMetric returns null only for a null request.
    if (metric != null) {
      collector.metricQueue.add(metric);
    }
  }
}
