/*
 * Suspend block that, when a coroutine runs it, passes a bitmap captured at construction to a
 * callback and then finishes. The coroutine machinery first calls create to get a fresh instance
 * bound to a completion continuation, then runs invokeSuspend on it. invoke does both steps in one
 * call, with Unit as the initial result. The body never suspends, so one invokeSuspend call
 * completes the work.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.graphics.Bitmap;

@DebugMetadata(c = "com.veltazo.pdf.fragments.DetailsFragment$generateImageFromPdf$2", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class GenerateImageCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Bitmap, Unit> callback;
    public final Bitmap bitmap;

    public GenerateImageCallback(Function1<? super Bitmap, Unit> callback, Bitmap bitmap, Continuation<? super GenerateImageCallback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<Bitmap, Unit>) callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, which carries over the same callback and bitmap.
        return (Continuation<Unit>) (Continuation) new GenerateImageCallback(this.callback, this.bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GenerateImageCallback) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the callback is not called in
        // that case.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.bitmap;
        this.callback.invoke(bitmap);

        return Unit.INSTANCE;
    }
}
