// Stand-in for androidx.core.content.ContextCompat (androidx.core), with the members the code calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** The class's lock object (sLock), which the decompiled code reads as a. */
    public static final Object a = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static boolean startActivities(Context context, android.content.Intent[] intents, android.os.Bundle options) {
        context.startActivities(intents, options);
        return true;
    }
}
