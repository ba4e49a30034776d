/*
 * Coroutine body that shows a short toast saying a file with that name already exists, for
 * SearchFragment's rename flow. create copies the captured activity and fragment into a new
 * instance bound to the given continuation. invoke makes such a copy and runs its body at once, so
 * the toast is shown on the dispatcher the caller chose, and it is never resumed later.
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

@DebugMetadata(c = "com.veltazo.pdf.fragments.SearchFragment$showRenameDialog$1$3$3", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchNameConflictToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity used as the toast's context; the fragment only supplies the message text.
    public final FragmentActivity context;
    public final SearchFragment fragment;

    public SearchNameConflictToastAction(FragmentActivity context, SearchFragment searchFragment, Continuation<? super SearchNameConflictToastAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchNameConflictToastAction(this.context, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, so in that case no toast is shown.
        ResultKt.throwOnFailure(obj);
        String string = this.fragment.D().getString(R.string.file_with_same_name_already_exists);
        Toast.makeText(this.context, string, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read; the body runs once with Unit as its
        // input and completes without suspending.
        return ((SearchNameConflictToastAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
