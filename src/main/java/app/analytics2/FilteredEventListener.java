/*
 * Forwards only events whose name is in the owning EventFilter's set. The name is run through
 * r1_2.p with two w2_2 fields, and a non-null result replaces it. Only that name, under the key
 * "events", reaches the receiver with code 2; the timestamp, params and origin are dropped.
 */
package app.analytics2;

import app.ads.r1_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;

import java.util.HashSet;

public final class FilteredEventListener implements i7.a_2.a_3 {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void a(long timestamp, Bundle bundle, String origin, String name) {
        EventFilter eventFilter = this.filter;
        if (eventFilter.eventNames.contains(name)) {
            Bundle extras = new Bundle();
            HashSet excludedNames = r9.a_2.a;
            String lookedUpName = r1_2.p(name, w2_2.Y, w2_2.W);
            if (lookedUpName != null) {
                name = lookedUpName;
            }
            extras.putString("events", name);
            ((t9.b_2) eventFilter.receiver).a(2, extras);
        }
    }
}
