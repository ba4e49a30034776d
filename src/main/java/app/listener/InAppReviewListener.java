/*
 * Handles the Play in-app review request. When the ReviewInfo task succeeds, it launches the
 * review flow on the stored MainActivity. Once that flow task completes, it runs the callback
 * fixed at construction. A failed request is only logged, with no flow and no callback.
 */
package app.listener;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.veltazo.pdf.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final MainActivity activity;
    public final Function0 callback;

    public InAppReviewListener(ReviewManager manager, MainActivity activity) {
        // The callback is not a constructor argument: every instance uses this shared singleton
        // action.
        MainActivity.ReturnUnitAltAction action = MainActivity.ReturnUnitAltAction.INSTANCE;
        this.manager = manager;
        this.activity = activity;
        this.callback = action;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> ratingRequest) {
        ReviewManager manager = this.manager;
        // These not-null checks cover the captured fields and the incoming task, so a null throws
        // before any review flow is started.
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(ratingRequest, "ratingRequest");
        // Only a successful request carries a ReviewInfo; getResult is not called on failure.
        if(ratingRequest.isSuccessful()) {
            Object result = ratingRequest.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "ratingRequest.result");
            ReviewInfo reviewInfo = (ReviewInfo)result;
            Task<Void> flowTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flowTask, "manager.launchReviewFlow(this, reviewInfo)");
            // The same callback runs when the flow ends, whatever its outcome.
            flowTask.addOnCompleteListener(task -> callback.invoke());
            return;
        }

        Log.i("MyRatingTag", "showInAppRating: error");
    }
}
