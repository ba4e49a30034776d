/*
 * Runnable carrying one of three small jobs chosen by kind, with first and second holding that
 * job's arguments. Kind 0 ends a JobInfoSchedulerService job, and kind 1 hands a Provider to a
 * ResultStore. Any other value passes the Intent in second to IntentHandler.handle and ignores
 * first.
 */
package app.scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import components.ResultStore;
import intents.IntentHandler;
import providers.Provider;

/** 根据 {@code kind} 执行三种任务之一的 Runnable。 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                // 通知系统作业已完成，无需重新安排
                jobService.jobFinished(params, false);
                return;
            }
            case 1: {
                ResultStore store = (ResultStore) first;
                Provider provider = (Provider) second;
                // 尚未解析时先暂存 provider，否则直接加入已解析的值
                synchronized (store) {
                    if (store.values == null) {
                        store.pending.add(provider);
                    } else {
                        store.values.add(provider.get());
                    }
                }
                return;
            }
            default: {
                Intent intent = (Intent) second;
                IntentHandler.handle(intent);
                return;
            }
        }
    }
}
