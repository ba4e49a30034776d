// Stand-in for androidx.core.view.ViewCompat (androidx.core): version-safe View calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /** The views' property animators (sViewPropertyAnimatorMap), under the name the code reads. */
    public static final java.util.WeakHashMap<View, ViewPropertyAnimatorCompat> a = new java.util.WeakHashMap<>();


    private ViewCompat() {
    }

    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }
}
