/*
 * Shows a short toast with the file_with_same_name_already_exists string; PowerPointRenameAction
 * launches it on a main-dispatcher scope when createNewFile returns false for the chosen name. It
 * is a suspend lambda: create copies the activity and FilesListFragment into a new instance with
 * the given completion, and invoke passes through create before calling invokeSuspend once with
 * Unit.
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

@DebugMetadata(c = "com.veltazo.pdf.fragments.viewpager.FilesListFragment$showRenameDialog$1$3$3", f = "FilesListFragment.kt", l = {}, m = "invokeSuspend")
public final class PowerPointSameNameToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ FilesListFragment fragment;

    public PowerPointSameNameToast(FragmentActivity activity, FilesListFragment powerPointFragment, Continuation<? super PowerPointSameNameToast> completion) {
        // Arity 2 because invoke takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.$activity = activity;
        this.fragment = powerPointFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PowerPointSameNameToast(this.$activity, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PowerPointSameNameToast) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in result is rethrown before the toast, so nothing is shown in that
        // case.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_with_same_name_already_exists), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
