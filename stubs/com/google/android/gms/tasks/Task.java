// Stand-in for the GMS Tasks Task (play-services-tasks): a task that is already complete when it
// is handed out, so a success listener runs at once. addListener is the name the code calls
// addOnSuccessListener by.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // Runs on the calling thread before returning; the library posts the listener to the main
        // thread.
        listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    /** addOnSuccessListener */
    public Task<TResult> addListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }
}
