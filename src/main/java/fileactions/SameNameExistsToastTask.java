/*
 * A coroutine body that shows a short file_with_same_name_already_exists toast on the given
 * activity. RenameFileAction2 launches it on the main dispatcher when createNewFile finds that the
 * chosen name is already taken. create returns a new instance bound to the given continuation, and
 * invoke builds one and runs its body immediately. The body does not suspend: it rethrows a failed
 * result and then posts the toast.
 */
package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.veltazo.pdf.fragments.viewpager.FileListFragment2$showRenameDialog$1$3$3", f = "FileListFragment2.kt", l = {}, m = "invokeSuspend")
public final class SameNameExistsToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final FileListFragment2 fragment;

    public SameNameExistsToastTask(FragmentActivity activity, FileListFragment2 fragment, Continuation<? super SameNameExistsToastTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per start keeps each launch's continuation separate while reusing the
        // same activity and fragment.
        return (Continuation<Unit>) (Continuation) new SameNameExistsToastTask(this.activity, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used, and the body runs with Unit as its
        // result value.
        return ((SameNameExistsToastTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so no toast appears for a failed resume.
        ResultKt.throwOnFailure(obj);
        String string = this.fragment.D().getString(R.string.file_with_same_name_already_exists);
        // The launcher's main dispatcher keeps this Toast call on a Looper thread, as Android
        // requires.
        Toast.makeText(this.activity, string, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
