// Stand-in for com.facebook.shimmer.ShimmerFrameLayout (shimmer): a plain FrameLayout with no
// animation.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty: no shimmer animation is drawn, unlike the library.
     */
    public void startShimmer() {
    }

    public void stopShimmer() {
    }
}
