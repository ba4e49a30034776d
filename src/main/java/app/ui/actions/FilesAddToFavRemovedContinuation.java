/*
 * Coroutine body that shows a removed-from-favorites toast over the stored activity, using a
 * string looked up through the folder fragment. Unlike the details variant, it changes no button
 * state and triggers no reload. Each start builds a fresh instance over the same activity and
 * fragment and runs invokeSuspend with Unit.
 */
package app.ui.actions;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.ResultKt;

// FilesInFolderFragment.addToFav - removed from favorites
@DebugMetadata(c = "com.veltazo.pdf.fragments.FilesInFolderFragment$addToFav$2$1", f = "FilesInFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class FilesAddToFavRemovedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity context;
    public final FilesInFolderFragment fragment;

    public FilesAddToFavRemovedContinuation(androidx.fragment.app.FragmentActivity activity, FilesInFolderFragment filesInFolderFragment, Continuation<? super FilesAddToFavRemovedContinuation> completion) {
        super(2, (Continuation) completion);
        this.context = activity;
        this.fragment = filesInFolderFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The passed value is ignored, and only the captured activity and fragment carry into the
        // new instance.
        return (Continuation<Unit>) (Continuation) new FilesAddToFavRemovedContinuation(context, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a value of another type throws.
        return ((FilesAddToFavRemovedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result is rethrown before the toast appears.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(context, fragment.D().getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
