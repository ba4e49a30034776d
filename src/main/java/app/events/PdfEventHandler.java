/*
 * One object serves two callbacks, and owner and payload mean different things for each. As a task
 * continuation, owner is a request cache and payload a key: it removes the key while holding the
 * cache's lock and returns the task unchanged. As a lifecycle observer, owner is a file list
 * fragment and payload a files fragment. A true value, while the list fragment is not
 * user-visible, refreshes the list and sets the files fragment's update flag back to false.
 */
package app.events;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RequestDeduplicator;

import com.veltazo.pdf.activities.PdfViewerActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import fileactions.FileListFragment;

// Shared callback: drops a finished request from the cache, or reacts to the file list update flag.
public final class PdfEventHandler implements Continuation, androidx.lifecycle.Observer {
    public final Object owner;
    public final Object payload;

    public PdfEventHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object e(Task result) {
        // Each callback relies on its casts, so a handler built for one use throws
        // ClassCastException if it is invoked as the other.
        RequestDeduplicator cache = (RequestDeduplicator) this.owner;
        String key = (String) this.payload;
        synchronized(cache) {
            cache.requests.remove(key);
            return result;
        }
    }

    @Override
    public final void onChanged(Object value) {
        FileListFragment fragment = (FileListFragment) this.owner;
        FilesFragment filesFragment = (FilesFragment) this.payload;
        Boolean loaded = (Boolean) value;
        Log.i("PDF_TAG", "initListeners: init Recycler " + loaded + " " + fragment.userVisible);
        // Unboxing the Boolean means a null value throws NullPointerException here.
        if (loaded && !fragment.userVisible) {
            fragment.refreshList();
            filesFragment.updateList.i(Boolean.FALSE);
        }
    }

    public PdfEventHandler(PdfViewerActivity owner, String payload) {
        this.payload = payload;
        this.owner = owner;
    }
}
