/*
 * Observes a Boolean update flag for a document list fragment. On true, and only while that
 * fragment's isVisibleToUser is false, it refreshes the list and then passes Boolean.FALSE to the
 * FilesFragment's filesUpdated through i. While the fragment is visible, the update is left
 * unhandled.
 */
package fileactions;

import androidx.lifecycle.Observer;

import com.veltazo.pdf.fragments.FilesFragment;

public final class RefreshObserver implements Observer {

    public final FilesListFragment2 owner;

    public final FilesFragment filesFragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean update = (Boolean) obj;
        FilesListFragment2 documentListFragment = this.owner;
        FilesFragment filesFragment = this.filesFragment;
        // Unboxing a null value throws NullPointerException before the visibility check.
        if (update && !documentListFragment.isVisibleToUser) {
            documentListFragment.refreshList();
            filesFragment.filesUpdated.i(Boolean.FALSE);
        }
    }

    public RefreshObserver(FilesListFragment2 documentListFragment, FilesFragment filesFragment) {
        this.owner = documentListFragment;
        this.filesFragment = filesFragment;
    }
}
