/*
 * Refills the folder file list from the first group in Repository.documentGroups and shows or
 * hides the empty-state view to match. When that group has files, the adapter gets the fragment as
 * fileActionsListener, its list contents are replaced, it is set on the recycler again and the
 * empty state is hidden; when the group is empty, the empty state is shown. Any exception inside
 * the block, including a missing group 0 or a null binding, is caught and dropped, so the screen
 * keeps whatever state it had reached.
 */
package app.ui.actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import app.adapters.FileListAdapter;
import app.databinding.CoordinatorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.Repository;
import app.storage.FileItem;

import java.util.List;

public final class ListRefreshAction extends Lambda implements Function0 {
    public final FilesInFolderFragment fragment;

    public ListRefreshAction(FilesInFolderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        try {
            // documentGroups must hold at least one group; an empty groups list throws
            // IndexOutOfBoundsException, which the outer catch absorbs.
            if (!Repository.documentGroups.get(0).files.isEmpty()) {
                // The fragment is set as the adapter's action listener on every refresh that has
                // files.
                fragment.getAdapter().fileActionsListener = fragment;

                FileListAdapter adapter = fragment.getAdapter();
                List<FileItem> newFiles = Repository.documentGroups.get(0).files;

                adapter.getClass();
                Intrinsics.checkNotNullParameter(newFiles, "list");
                // Clearing before addAll replaces rather than appends: an adapter holding 3 files
                // refreshed with a group of 5 ends with exactly those 5.
                adapter.files.clear();
                adapter.files.addAll(newFiles);
                // notifyDataSetChanged rebinds every row, since no per-item change is reported.
                adapter.notifyDataSetChanged();
                CoordinatorBinding coordinatorBinding = fragment.binding;
                if (coordinatorBinding != null) {
                    coordinatorBinding.recycler.setAdapter(fragment.getAdapter());
                    // Visibility 8 here is View.GONE and 0 below is View.VISIBLE.
                    CoordinatorBinding coordinatorBinding2 = fragment.binding;
                    if (coordinatorBinding2 != null) {
                        ((ConstraintLayout) coordinatorBinding2.emptyState.root).setVisibility(8);
                        return;
                    } else {
                        // A null binding throws UninitializedPropertyAccessException, which the
                        // catch below swallows.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached only when group 0 exists and has no files.
            CoordinatorBinding coordinatorBinding3 = fragment.binding;
            if (coordinatorBinding3 != null) {
                ((ConstraintLayout) coordinatorBinding3.emptyState.root).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
        }
    }
}
