/*
 * Coroutine body that shows a short file-not-found toast for SearchFragment's rename flow. create
 * binds a new instance to the continuation it is given and carries over the activity and fragment.
 * invoke runs that instance's body immediately, so the toast is shown on whatever dispatcher the
 * caller launched it with.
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

import com.veltazo.pdf.fragments.SearchFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@DebugMetadata(c = "com.veltazo.pdf.fragments.SearchFragment$showRenameDialog$1$3$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class FileNotFoundToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity used as the toast's context; the fragment only supplies the message text.
    public final FragmentActivity context;
    public final SearchFragment fragment;

    public FileNotFoundToastAction(FragmentActivity context, SearchFragment searchFragment, Continuation<? super FileNotFoundToastAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileNotFoundToastAction(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so no toast is shown after a failed resume.
        ResultKt.throwOnFailure(obj);
        String string = this.fragment.D().getString(R.string.file_not_found);
        Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read; the body runs once with Unit and returns
        // without suspending.
        return ((FileNotFoundToastAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
