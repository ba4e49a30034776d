/*
 * Coroutine body that shows a "file with same name already exists" toast when the chosen target
 * file already exists. PdfRenameAction launches it on the main dispatcher, so the Toast is made on
 * the UI thread. On invoke, create first builds a fresh instance tied to the continuation, and
 * invokeSuspend then runs on that copy with Unit. There is no suspension point, so the coroutine
 * ends in one step.
 */
package fileactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@DebugMetadata(c = "com.veltazo.pdf.fragments.viewpager.FileListFragment$showRenameDialog$1$3$3", f = "FileListFragment.kt", l = {}, m = "invokeSuspend")
public final class PdfSameNameAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final FileListFragment fragment;

    public PdfSameNameAction(FragmentActivity context, FileListFragment fragment, Continuation<? super PdfSameNameAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a new instance with the same context and fragment for the given continuation; the
        // value argument is not used.
        return (Continuation<Unit>) (Continuation) new PdfSameNameAction(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfSameNameAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the toast is shown only on a normal start.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.context, this.fragment.getResources().getString(R.string.file_with_same_name_already_exists), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
