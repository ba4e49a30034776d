// Stand-in for the GMS Tasks Continuation (play-services-tasks); e is the name the code implements
// then by.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult e(Task<TResult> task);
}
