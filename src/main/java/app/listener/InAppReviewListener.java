package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.widget.l_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.veltazo.pdf.MainActivity;

import app.callbacks.SuccessCallback;
import app.events.CallbackAction;
import app.functions.Action;
import app.review.ReviewDetails;
import app.review.ReviewResultReceiver;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.CompletionListener;
import app.tasks.FailureListener;
import app.tasks.ListenerQueue;
import app.tasks.MainExecutors;
import app.tasks.MainThreadExecutor;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.util.ResultHolder;

/**
 * Runs once the review-info request finishes. On success it opens the review dialog and passes the
 * flow's outcome to the callback.
 */
public final class InAppReviewListener implements CompletionListener {
    public final l_2 manager;
    public final MainActivity activity;
    public final Action callback;

    public InAppReviewListener(l_2 manager, MainActivity activity) {
        MainActivity.ReturnUnitAltAction action = MainActivity.ReturnUnitAltAction.INSTANCE;
        this.manager = manager;
        this.activity = activity;
        this.callback = action;
    }

    @Override
    public final void onComplete(PendingTask ratingRequest) {
        // Reads a static field; the value is unused.
        int state = MainActivity.STATE;
        l_2 manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Action callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(ratingRequest, "ratingRequest");
        // A failed review-info request is only logged, and the callback does not run.
        if(ratingRequest.isSuccessful()) {
            Object result = ratingRequest.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "ratingRequest.result");
            ReviewDetails reviewInfo = (ReviewDetails)result;
            // The wrapper activity gets the confirmation intent and a receiver bound to the
            // manager's handler, and the flow result comes back through that receiver.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
            ResultHolder holder = new ResultHolder(4);
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler)manager.c, holder));
            activity.startActivity(intent);
            // The flow task is read from the holder only after startActivity, and it is checked
            // for null before any listeners are attached.
            PendingTask flowTask = (PendingTask)holder.value;
            Intrinsics.checkNotNullExpressionValue(flowTask, "manager.launchReviewFlow(this, reviewInfo)");
            SuccessCallback successCallback = new SuccessCallback(callback);
            MainThreadExecutor mainExecutor = MainExecutors.MAIN;
            // The same callback handles success and failure. Both listeners run on the main
            // executor, and notifyListeners follows each add.
            SuccessListener successListener = new SuccessListener<>(mainExecutor, successCallback);
            ListenerQueue listeners = flowTask.listeners;
            listeners.add(successListener);
            flowTask.notifyListeners();
            CallbackAction failureCallback = new CallbackAction(2, callback);
            listeners.add(new FailureListener<>(mainExecutor, failureCallback));
            flowTask.notifyListeners();
            return;
        }

        Log.i("MyRatingTag", "showInAppRating: error");
    }
}
