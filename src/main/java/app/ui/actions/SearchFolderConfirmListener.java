/*
 * Confirmation listener that deletes one folder from the search folder screen. It launches
 * FolderDeleteCoroutine on the IO dispatcher with the fragment, the stored position and the
 * activity, then dismisses the dialog.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.SearchFolderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFolderConfirmListener implements DialogInterface.OnClickListener {
    public final SearchFolderFragment fragment;
    /**
     * Set when the listener is built; the button index passed to onClick is not used.
     */
    public final int position;
    public final androidx.fragment.app.FragmentActivity activity;

    public SearchFolderConfirmListener(SearchFolderFragment searchFolderFragment, int i, androidx.fragment.app.FragmentActivity activity) {
        this.fragment = searchFolderFragment;
        this.position = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int DEFAULT_MODE = SearchFolderFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderDeleteCoroutine(fragment, position, activity, null));
        // The dialog closes right after the launch, without waiting for deletion.
        dialogInterface.dismiss();
    }
}
