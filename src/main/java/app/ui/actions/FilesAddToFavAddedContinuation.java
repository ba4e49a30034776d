package app.ui.actions;

import android.widget.Toast;

import async.TaskScope;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import core.Unit;
import coroutines.Resumable;
import functions.BinaryFunction;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import results.ResultChecks;

// FilesInFolderFragment.addToFav - added to favorites
@continuation.DebugInfo(c = "com.veltazo.pdf.fragments.FilesInFolderFragment$addToFav$2$2", f = "FilesInFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class FilesAddToFavAddedContinuation extends continuation.SuspendBlock implements BinaryFunction {
    public final androidx.fragment.app.FragmentActivity context;
    public final FilesInFolderFragment fragment;

    public FilesAddToFavAddedContinuation(androidx.fragment.app.FragmentActivity activity, FilesInFolderFragment filesInFolderFragment, Resumable<? super FilesAddToFavAddedContinuation> completion) {
        super(completion);
        this.context = activity;
        this.fragment = filesInFolderFragment;
    }

    @Override
    public final Resumable<Unit> create(Object obj, Resumable<?> completion) {
        return (Resumable<Unit>) (Resumable) new FilesAddToFavAddedContinuation(context, fragment, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilesAddToFavAddedContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result throws before the toast is shown.
        ResultChecks.throwOnFailure(obj);
        Toast.makeText(context, fragment.D().getString(R.string.added_to_favorites), 0).show();
        return Unit.INSTANCE;
    }
}
