// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics): events are written to
// the log and sent nowhere. a(params, name) is the name the code calls logEvent by.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; Firebase Analytics queues the event for upload.
        Log.i("FA", "Logging event: " + name + ", " + params);
    }

    /** logEvent */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}
