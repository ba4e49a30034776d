/*
 * Wraps a single root ConstraintLayout, stored unchanged, with no child views bound.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplashBinding {
    public final ConstraintLayout root;

    public SplashBinding(
            ConstraintLayout rootView
    ) {
        this.root = rootView;
    }
}
