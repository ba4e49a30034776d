/*
 * Observes a Boolean change flag. On true it refreshes the owner fragment's list on the observer's
 * thread, then launches refreshFiles for the FilesFragment on the IO dispatcher. false is ignored.
 */
package fileactions;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.lifecycle.Observer;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class RefreshListObserver implements Observer {

    public final FileListFragment owner;

    public final FilesFragment filesFragment;

    public RefreshListObserver(FileListFragment fileListFragment, FilesFragment filesFragment) {
        this.owner = fileListFragment;
        this.filesFragment = filesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean changed = (Boolean) obj;
        FileListFragment fileListFragment = this.owner;
        FilesFragment filesFragment = this.filesFragment;
        // A null value throws NullPointerException when it is unboxed here.
        if (changed) {
            fileListFragment.refreshList();
            // Fire-and-forget in an unowned scope: nothing waits for it, and it is not cancelled
            // with the fragment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RefreshFilesContinuationKt.refreshFiles(filesFragment, cont));
        }
    }
}
