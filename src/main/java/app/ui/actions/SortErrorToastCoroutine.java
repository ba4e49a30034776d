/*
 * Suspend lambda that shows a short toast with the R.string.error text on the given activity.
 * create builds a fresh instance bound to the same activity, and invoke runs that instance's
 * invokeSuspend once with Unit, which is the only work it does.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.Unit;

public final class SortErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $activity;

    public SortErrorToastCoroutine(FragmentActivity activity, Continuation<? super SortErrorToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SortErrorToastCoroutine(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SortErrorToastCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        Context context = this.$activity;
        // The activity serves as the Context both for resolving the string and for showing the
        // toast.
        Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
