/*
 * Provides a process-wide logger that writes to the Android log under one fixed tag at debug,
 * info, warning or error level. Every method writes only while enabled is true, and enabled starts
 * false. The format variants use Locale.ENGLISH, so numbers print the same on any device locale.
 * They also format only after the enabled check, so disabled calls skip the formatting cost.
 * getInstance builds the single instance with double-checked locking, and the constructor picks up
 * or creates the shared PerformanceConfig.instance.
 */
package app.performance;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {
    public static volatile PerformanceLogger instance;

    /**
     * Nothing is logged until a caller sets this to true on the instance.
     */
    public boolean enabled = false;
    public final PerformanceConfig logger;

    public PerformanceLogger() {
        PerformanceConfig performanceConfig;
        // Locks on PerformanceConfig.class so that concurrent first constructions cannot create
        // two shared configs.
        synchronized (PerformanceConfig.class) {
            if (PerformanceConfig.instance == null) {
                PerformanceConfig.instance = new PerformanceConfig();
            }
            performanceConfig = PerformanceConfig.instance;
        }
        this.logger = performanceConfig;
    }

    public static PerformanceLogger getInstance() {
        // The volatile field lets the unlocked first check see only a fully constructed logger,
        // and the second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (this.enabled) {
            this.logger.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logDebugFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.logger.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logError(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.logger.getClass();
            Log.e("FirebasePerformance", message);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.logger.getClass();
            Log.i("FirebasePerformance", message);
        }
    }

    public final void logWarning(String message) {
        if (this.enabled) {
            this.logger.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logWarningFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            this.logger.getClass();
            Log.w("FirebasePerformance", message);
        }
    }
}
