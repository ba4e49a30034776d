/*
 * Lifecycle observer tying a FilesFragment update flag to FileListFragment2: when true is posted
 * while the fragment's userVisible field is false, it reloads the list through updateFileList and
 * then passes Boolean.FALSE to filesUpdated.i. A false value, or a visible fragment, leaves
 * everything as is.
 */
package fileactions;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.veltazo.pdf.fragments.FilesFragment;

public final class FilesObserver implements Observer {
    public final /* synthetic */ FilesFragment $this_apply;
    public final /* synthetic */ FileListFragment2 fragment;

    public FilesObserver(FileListFragment2 fileListFragment2, FilesFragment filesFragment) {
        this.fragment = fileListFragment2;
        this.$this_apply = filesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value fails the check below with NullPointerException.
        Boolean update = (Boolean) obj;
        FileListFragment2 this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FilesFragment this_apply = this.$this_apply;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullExpressionValue(update, "update");
        if (update && !this$0.userVisible) {
            Log.i("RECYCLER_TAG", "initListeners: 2");
            this$0.updateFileList();
            this_apply.filesUpdated.i(Boolean.FALSE);
        }
    }
}
