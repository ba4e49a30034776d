// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat): keeps the app-wide night mode
// the settings choose (-1 follow the system, 1 light, 2 dark); the stand-in activities draw their
// own colours, so nothing is recreated.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
