/*
 * Serves two callbacks, and each casts the constructor's object to the type it needs. As a success
 * listener it treats that object as a split file store and deletes stale files. As an initializer
 * it treats it as an Android Context and loads the ads flag state once, using double-checked
 * locking on flags.initialized under flags.lock. That path stores the context and manifest
 * metadata, registers the flag store for preference changes, publishes a FlagReader and parses the
 * stored JSON configuration. Once loading begins, a finally block clears initializing and opens
 * readyCondition, so waiting threads are released even if loading throws.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagsInitializer implements Initializer, tasks.SuccessListener {
    public final Object context;

    // Deletes stored files that are not listed as active and belong to another version.
    @Override
    public final void onConfigUpdate(Object config) {
        List<String> activeJobIds = (List<String>) config;
        playcore.SplitFileStore queue = (playcore.SplitFileStore) context;
        // The current version is read once per call and compared against every file.
        int activeVersionCode = queue.versionSource.currentVersion();
        List<File> jobFiles = queue.listFiles();
        int fileCount = jobFiles.size();
        for (int i = 0; i < fileCount; i++) {
            File jobFile = jobFiles.get(i);
            String fileName = jobFile.getName();
            // A file is kept when its name is listed or its stored version equals the current one.
            // For example, unlisted file "a" with version 3 is deleted while the current version
            // is 4.
            if (!activeJobIds.contains(fileName)) {
                int fileVersion = playcore.SplitFileStore.readVersion(jobFile);
                if (fileVersion != activeVersionCode) {
                    playcore.SplitFileStore.delete(jobFile);
                }
            }
        }
    }

    @Override
    public final Object initialize() {
        Context appContext = (Context) context;
        FlagRegistry lock = FlagDefaults.registry;
        client.AdsModule module = client.AdsModule.instance;
        FlagStore flags = module.flags;
        // This first check avoids the lock once initialized; the second check inside the lock
        // stops two threads from both loading.
        if (!flags.initialized) {
            synchronized (flags.lock) {
                if (!flags.initialized) {
                    if (!flags.initializing) {
                        flags.initializing = true;
                    }
                    // Falls back to the given context when getApplicationContext returns null.
                    Context flagContext = appContext.getApplicationContext() == null
                            ? appContext
                            : appContext.getApplicationContext();
                    flags.context = flagContext;
                    // If the package lookup fails, metaData is left unset and loading continues.
                    try {
                        flags.metaData = common.PackageManagers
                                .of(flagContext)
                                .getApplicationInfo(128, flags.context.getPackageName())
                                .metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    }
                    try {
                        AtomicBoolean servicesState = availability.ServicesState.initialized;
                        // Prefer the preferences stored in the Google Play services package.
                        Context remoteContext;
                        try {
                            remoteContext = appContext.createPackageContext(
                                    "com.google.android.gms",
                                    Context.CONTEXT_INCLUDE_CODE
                                            | Context.CONTEXT_IGNORE_SECURITY);
                        } catch (PackageManager.NameNotFoundException ignored) {
                            remoteContext = null;
                        }
                        // The fallback order is the remote package context, then the application
                        // context, then the given context.
                        if (remoteContext == null
                                && (remoteContext = appContext.getApplicationContext())
                                        == null) {
                            remoteContext = appContext;
                        }
                        FlagParser parser = module.parser;
                        flags.preferences =
                                remoteContext.getSharedPreferences(
                                        "google_ads_flags", Context.MODE_PRIVATE);
                        if (flags.preferences != null) {
                            // Registering the flag store here means later preference edits reach
                            // it.
                            flags.preferences.registerOnSharedPreferenceChangeListener(flags);
                        }
                        // The reader is published before the configuration is parsed, so it may
                        // see the store before configuration is set.
                        FlagSource.current.set(new FlagReader(flags));
                        if (flags.preferences != null) {
                            // The thread policy is relaxed only around the disk read, and finally
                            // restores the caller's policy even if getString throws.
                            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                            String configJson;
                            try {
                                StrictMode.setThreadPolicy(
                                        new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                                .permitDiskReads()
                                                .permitDiskWrites()
                                                .build());
                                // A missing key yields "{}", which parses to an empty
                                // configuration.
                                configJson = flags.preferences.getString("flag_configuration", "{}");
                            } finally {
                                StrictMode.setThreadPolicy(threadPolicy);
                            }
                            try {
                                // Malformed JSON is ignored and leaves the configuration as it
                                // was.
                                flags.configuration = new JSONObject(configJson);
                            } catch (JSONException parseError) {
                            }
                        }
                        // Set only after every step succeeds. If something throws, initialized
                        // stays false and a later call tries again.
                        flags.initialized = true;
                    } finally {
                        flags.initializing = false;
                        flags.readyCondition.open();
                    }
                }
            }
        }
        return null;
    }

    public FlagsInitializer(Object context) {
        this.context = context;
    }
}
