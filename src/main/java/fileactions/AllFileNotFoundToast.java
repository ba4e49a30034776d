/*
 * Shows a short toast with the file_not_found string, wrapped as a suspend lambda so
 * AllRenameAction can launch it on a main-dispatcher scope when the file being renamed no longer
 * exists. create builds a fresh instance bound to the same activity and fragment and to the given
 * completion, and invoke calls create and then runs invokeSuspend straight away with Unit as the
 * result.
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

@DebugMetadata(c = "com.veltazo.pdf.fragments.viewpager.FilesListFragment2$showRenameDialog$1$3$2", f = "FilesListFragment2.kt", l = {}, m = "invokeSuspend")
public final class AllFileNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ FilesListFragment2 fragment;

    public AllFileNotFoundToast(FragmentActivity activity, FilesListFragment2 allFragment, Continuation<? super AllFileNotFoundToast> completion) {
        // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.$activity = activity;
        this.fragment = allFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AllFileNotFoundToast(this.$activity, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AllFileNotFoundToast) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the toast appears only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
