/*
 * Forwards events to the EventRecorder's receiver with code 3. It packs the name, the timestamp
 * and the original params bundle, and drops events whose origin is null or "crash" or whose name
 * is in r9.a_2.a.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.HashSet;

public final class ParamEventListener implements i7.a_2.a_3 {

    public final EventRecorder recorder;

    public ParamEventListener(EventRecorder eventRecorder) {
        this.recorder = eventRecorder;
    }

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String name) {
        EventRecorder eventRecorder = this.recorder;
        if (origin == null || origin.equals("crash")) {
            return;
        }
        HashSet excludedNames = r9.a_2.a;
        if (excludedNames.contains(name)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putLong("timestampInMillis", timestamp);
        extras.putBundle("params", bundle);
        ((t9.b_2) eventRecorder.receiver).a(3, extras);
    }
}
