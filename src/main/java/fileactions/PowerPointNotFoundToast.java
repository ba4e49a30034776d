/*
 * Shows a short toast with the file_not_found string as a suspend lambda, launched by
 * PowerPointRenameAction on a main-dispatcher scope once the target was created but the original
 * file is missing. create makes a new instance with the same activity and FilesListFragment and
 * the given completion; invoke calls create and runs invokeSuspend on it with Unit.
 */
package fileactions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@DebugMetadata(c = "com.veltazo.pdf.fragments.viewpager.FilesListFragment$showRenameDialog$1$3$2", f = "FilesListFragment.kt", l = {}, m = "invokeSuspend")
public final class PowerPointNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ FilesListFragment fragment;

    public PowerPointNotFoundToast(FragmentActivity activity, FilesListFragment powerPointFragment, Continuation<? super PowerPointNotFoundToast> completion) {
        // Arity 2 corresponds to the two arguments of invoke, scope and continuation.
        super(2, (Continuation) completion);
        this.$activity = activity;
        this.fragment = powerPointFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PowerPointNotFoundToast(this.$activity, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PowerPointNotFoundToast) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so the toast shows only when the coroutine starts
        // normally.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
