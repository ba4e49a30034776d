/*
 * Coroutine body that shows a short toast saying a file with the same name already exists, for the
 * files screen's rename flow. RenameFileAction launches it on the main dispatcher when the rename
 * target cannot be created. create copies the captured activity and fragment into a fresh instance
 * bound to the given continuation, and invoke builds such a copy and runs its body straight away.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.widget.Toast;

import com.veltazo.pdf.fragments.FilesFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@DebugMetadata(c = "com.veltazo.pdf.fragments.FilesFragment$showRenameDialog$1$3$3", f = "FilesFragment.kt", l = {}, m = "invokeSuspend")
public final class FileExistsToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity used as the toast's context; the fragment only supplies the message text.
    public final FragmentActivity context;
    public final FilesFragment fragment;

    public FileExistsToastAction(FragmentActivity context, FilesFragment filesFragment, Continuation<? super FileExistsToastAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.fragment = filesFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileExistsToastAction(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so in that case no toast
        // appears.
        ResultKt.throwOnFailure(obj);
        String string = this.fragment.D().getString(R.string.file_with_same_name_already_exists);
        Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read; the new instance runs with Unit as its
        // input and finishes without suspending.
        return ((FileExistsToastAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
