/*
 * Follow-up handed to Repository.updateFile after a PDF rename. Invoking it starts
 * renameFileCoroutine on a scope built from the IO dispatcher, passing the new file, the old file,
 * the activity and the fragment, and then returns Unit. The fields are fixed at construction and
 * passed on unchanged.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class RenamePdfCallback extends Lambda implements Function0 {
    /**
     * newFile is the File the document was renamed to and oldFile the File built from its original
     * path.
     */
    public final File newFile;
    public final File oldFile;
    public final FragmentActivity context;
    public final FileListFragment fragment;

    public RenamePdfCallback(File newFile, File oldFile, FragmentActivity context, FileListFragment fragment) {
        super(0);
        this.newFile = newFile;
        this.oldFile = oldFile;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Launches on a scope built from Dispatchers.getIO() and returns immediately, so the caller never
        // waits for the coroutine's work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RenameFileCoroutineKt.renameFileCoroutine(this.newFile, this.oldFile, this.context, this.fragment, cont));
        return Unit.INSTANCE;
    }
}
