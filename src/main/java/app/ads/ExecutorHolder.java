/*
 * Holds two shared executors. The pool keeps two core threads and adds a thread whenever all are
 * busy, because the SynchronousQueue holds no tasks. Idle extra threads stop after ten seconds.
 * The second executor runs tasks one at a time.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class ExecutorHolder {
    public static final ThreadPoolExecutor defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault"));
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
}
