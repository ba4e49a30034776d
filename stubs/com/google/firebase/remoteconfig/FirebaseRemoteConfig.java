// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config). Nothing is fetched
// from a server: a fetch completes with no new values and every parameter gives its default
// (false, 0) unless the app sets defaults. getter is the name the code reads the parameter
// lookup (ConfigGetParameterHandler) by.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final ConfigGetParameterHandler getter = new ConfigGetParameterHandler();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are dropped; Firebase keeps them for later fetches.
        return Tasks.forResult(null);
    }

    /** Loads what was fetched before: nothing here. */
    public void refresh() {
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        // Always false, as Firebase gives when no newer fetched values exist.
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return getter.getBoolean(key);
    }

    public long getLong(String key) {
        return getter.getLong(key);
    }
}
