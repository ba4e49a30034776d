// Stand-in for Play Core's in-app review ReviewManagerFactory (play-review).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        // The context is ignored.
        return new ReviewManager();
    }
}
