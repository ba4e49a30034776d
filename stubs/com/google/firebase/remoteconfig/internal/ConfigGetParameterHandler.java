// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (firebase-config): a parameter
// is read from the activated values, then from the defaults, then given its type's default.
// activatedCache, defaultsCache, getEntry, reportRead and warnMissing are the names the code
// calls activatedConfigsCache, defaultConfigsCache, getConfigsFromCache, callListeners and
// logParameterValueDoesNotExist by.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();

    public static ConfigContainer getEntry(ConfigCacheClient cache) {
        return cache.container;
    }

    /**
     * Calls no listeners, unlike Firebase's handler.
     */
    public void reportRead(ConfigContainer container, String key) {
    }

    public static void warnMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    private String value(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedCache, defaultsCache}) {
            ConfigContainer container = getEntry(cache);
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            warnMissing(key, "Boolean");
            return false;
        }
        // Only "true" (any case) or "1" is true; Firebase also accepts yes, y, t and on.
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // An unparseable value skips the defaults, which Firebase would try.
            warnMissing(key, "Long");
            return 0L;
        }
    }
}
