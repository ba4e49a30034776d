// Stand-in for Play Core's in-app review ReviewManager (play-review): the review flow completes
// at once and shows nothing, as the Play Store may always decide.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Completes at once, never opening the review sheet Play may show.
        return Tasks.forResult(null);
    }
}
