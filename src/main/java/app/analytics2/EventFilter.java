/*
 * Passes a FilteredEventListener bound to itself to analytics.a. The name set starts empty, so
 * nothing is forwarded until names are added.
 */
package app.analytics2;

import java.util.HashSet;

public final class EventFilter {

    public final q9.a_2.a_3 receiver;

    public final HashSet eventNames;

    public EventFilter(i7.a_2 analytics, t9.b_2 delegate) {
        this.receiver = delegate;
        analytics.a(new FilteredEventListener(this));
        this.eventNames = new HashSet();
    }
}
