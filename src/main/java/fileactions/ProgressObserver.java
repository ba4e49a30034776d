/*
 * Observes a Boolean that signals the file list has loaded. On true it hides the owner's progress
 * bar and refreshes the list. false does nothing.
 */
package fileactions;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ProgressRecyclerBinding;

public final class ProgressObserver implements Observer {

    public final FileListFragment owner;

    public ProgressObserver(FileListFragment fileListFragment) {
        this.owner = fileListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value throws NullPointerException when it is unboxed in the if below.
        Boolean loaded = (Boolean) obj;
        FileListFragment fileListFragment = this.owner;
        if (loaded) {
            Log.i("PDF_TAG", "initListeners: First init Recycler");
            ProgressRecyclerBinding progressRecyclerBinding = fileListFragment.binding;
            View view = progressRecyclerBinding.filesProgressBar;
            // 8 is View.GONE, so the bar stops taking layout space.
            view.setVisibility(8);
            fileListFragment.refreshList();
        }
    }
}
