/*
 * Passes a ParamEventListener bound to itself to analytics.a and keeps the receiver it forwards
 * to.
 */
package app.analytics2;

public final class EventRecorder {

    public final q9.a_2.a_3 receiver;

    public EventRecorder(i7.a_2 analytics, t9.b_2 delegate) {
        this.receiver = delegate;
        analytics.a(new ParamEventListener(this));
    }
}
