/*
 * Runs one delivery attempt for a transport context. It first runs a store-preparation task, then
 * checks the active network. It then either processes the context or queues a RetryCallback that
 * reschedules it with a higher failure count.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import runner.TaskException;
import runner.TaskRunner;
import storage.TaskStore;
import transport.TransportContext;
import transport.TransportContextImpl;

/** 检查网络连接后处理事件上下文，无连接时安排重试，最后总会运行回调。 */
public final class ConnectivityRetryRunnable implements Runnable {

    public final TransportContext context;

    public final int failureCount;

    public final Runnable onConnected;

    public final EventRuntime eventRuntime;

    public ConnectivityRetryRunnable(
            EventRuntime eventRuntime, TransportContextImpl transportContext, int failureCount, Runnable onConnected) {
        this.eventRuntime = eventRuntime;
        this.context = transportContext;
        this.failureCount = failureCount;
        this.onConnected = onConnected;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.context;
        int failureCount = this.failureCount;
        Runnable onConnected = this.onConnected;
        TaskRunner taskRunner = this.eventRuntime.runner;
        try {
            TaskStore store = this.eventRuntime.store;
            taskRunner.runTask(new BillingCallback(store));
            // getActiveNetworkInfo may return null when no network is active; the next line treats
            // that as disconnected.
            NetworkInfo networkInfo = ((ConnectivityManager) this.eventRuntime.context.getSystemService("connectivity")).getActiveNetworkInfo();

            boolean isConnected = (networkInfo != null && networkInfo.isConnected());
            if (!isConnected) {
                taskRunner.runTask(new RetryCallback(this.eventRuntime, transportContext, failureCount));
            } else {
                this.eventRuntime.processContext(transportContext, failureCount);
            }
        } catch (TaskException e) {
            // A TaskException from any step above reschedules directly with failureCount + 1, the
            // same count RetryCallback uses; other exceptions are not caught here.
            this.eventRuntime.scheduler.schedule(transportContext, failureCount + 1);
        } finally {
            // Runs on every path, connected or not and after a TaskException, despite the field's
            // name.
            onConnected.run();
        }
    }
}
