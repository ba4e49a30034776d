/*
 * Suspend lambda that loads favorite PDFs through the repository for one activity. create builds a
 * fresh instance bound to the same activity, and invoke pairs create with an immediate
 * invokeSuspend(Unit). invokeSuspend then calls Repository.loadFavoritePdfs with that activity.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilesPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $activity;

    public FilesPopupCoroutine(FragmentActivity activity, Continuation<? super FilesPopupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilesPopupCoroutine(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, never read, and each call runs on a new instance, so
        // the original can be invoked again.
        return ((FilesPopupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so loading never runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Boolean> classifyingFlag = Repository.classifyingFlag;
        FragmentActivity it = this.$activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Repository.loadFavoritePdfs(it);
        return Unit.INSTANCE;
    }
}
