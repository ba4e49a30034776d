// Stand-in for androidx.core.app.NavUtils (androidx.core): the parent activity named in an
// activity's manifest entry (parentActivityName or the android.support.PARENT_ACTIVITY meta-data).
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class NavUtils {
    private NavUtils() {
    }

    /** An intent for the parent of the given activity, or null when it names none. */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        String parentActivity = parentName(context, componentName);
        if (parentActivity == null) {
            return null;
        }
        ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
        String grandparent = parentName(context, target);
        return grandparent == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    private static String parentName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        String result = info.parentActivityName;
        if (result == null && info.metaData != null) {
            result = info.metaData.getString("android.support.PARENT_ACTIVITY");
        }
        if (result != null && result.charAt(0) == '.') {
            result = context.getPackageName() + result;
        }
        return result;
    }
}
