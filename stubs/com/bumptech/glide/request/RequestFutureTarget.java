// Stand-in for com.bumptech.glide.request.RequestFutureTarget (Glide): the result of a request
// run through RequestBuilder.into(target, ...); get() fails when nothing could be loaded.
package com.bumptech.glide.request;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class RequestFutureTarget<R> {
    private final CompletableFuture<R> future = new CompletableFuture<>();

    public void complete(R result) {
        if (result == null) {
            future.completeExceptionally(new IllegalStateException("Load failed"));
        } else {
            future.complete(result);
        }
    }

    /**
     * There is no cancel or timed get here, unlike Glide's FutureTarget.
     */
    public R get() throws ExecutionException, InterruptedException {
        return future.get();
    }
}
