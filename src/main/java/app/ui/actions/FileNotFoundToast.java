/*
 * A coroutine body that shows a short toast with the file-not-found string, using the captured
 * activity as the toast's context and the files fragment's resources for the text. The Kotlin
 * coroutine runtime calls create to get a fresh instance bound to a continuation, and invoke
 * chains create into invokeSuspend. invokeSuspend does all the work in one step and completes with
 * Unit without ever suspending.
 */
package app.ui.actions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.ResultKt;

@DebugMetadata(c = "com.veltazo.pdf.fragments.FilesFragment$showRenameDialog$1$3$2", f = "FilesFragment.kt", l = {}, m = "invokeSuspend")
public final class FileNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final FilesFragment filesFragment;

    public FileNotFoundToast(FragmentActivity fragmentActivity, FilesFragment filesFragment, Continuation<? super FileNotFoundToast> continuation) {
        super(2, (Continuation) continuation);
        this.activity = fragmentActivity;
        this.filesFragment = filesFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileNotFoundToast(this.activity, this.filesFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileNotFoundToast) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so a failed resume never shows the
        // toast.
        ResultKt.throwOnFailure(result);
        FragmentActivity fragmentActivity = this.activity;
        FilesFragment filesFragment = this.filesFragment;
        // Fragment.getResources needs an attached context, so this throws if the fragment has been
        // detached by the time the coroutine runs.
        Toast.makeText(fragmentActivity, filesFragment.getResources().getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
