// Stand-in for datatransport's SQLiteEventStore (transport-runtime): the stand-in stores and
// reports no events. record is the name the code calls recordLogEventDropped by.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * The body is empty; the library's recordLogEventDropped stores the count.
     */
    public void record(long count, LogEventDropped.Reason reason, String logSource) {
    }
}
