// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat): keeps the app-wide night mode
// the settings choose (-1 follow the system, 1 light, 2 dark), gives each activity's resources
// that night mode, and recreates the running activities when it changes.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /**
     * Starts at follow-the-system, whereas the library starts at MODE_NIGHT_UNSPECIFIED, -100,
     * which its getDefaultNightMode then returns.
     */
    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void setDefaultNightMode(int mode) {
        if (mode == defaultNightMode) {
            return;
        }
        // Any value is kept here, whereas the library ignores a mode outside its constants and
        // keeps the old one.
        defaultNightMode = mode;
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                    && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night(activity)) {
                activity.recreate();
            }
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    /** The night bits of the chosen mode; following the system gives the application's. */
    private static int night(Context context) {
        if (defaultNightMode == MODE_NIGHT_YES) {
            return Configuration.UI_MODE_NIGHT_YES;
        }
        if (defaultNightMode == MODE_NIGHT_NO) {
            return Configuration.UI_MODE_NIGHT_NO;
        }
        return context.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /** From the activity's attachBaseContext: its resources take the chosen night mode, and it is one of the running activities. */
    static void applyDayNight(AppCompatActivity activity, Context base) {
        Activity first = activities.isEmpty() ? null : activities.get(0).get();
        if (first != null && first.getApplicationContext() != base.getApplicationContext()) {
            activities.clear(); // another process's activities
        }
        activities.removeIf(ref -> ref.get() == null || ref.get().isDestroyed());
        activities.add(new WeakReference<>(activity));
        Configuration config = new Configuration(base.getResources().getConfiguration());
        int night = night(base);
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            activity.applyOverrideConfiguration(config);
        }
    }
}
