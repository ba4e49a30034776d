/*
 * Toggles select-all for the folder list. The shared allSelected live data decides the direction.
 * The action then updates each FileEntry's isSelected flag, the static selectedItems list and the
 * selectionChanged signal before asking the adapter to redraw. All of this state lives in static
 * fields of FolderSelectionAdapter, so every adapter instance shares it.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import app.adapters.FolderSelectionAdapter;
import app.storage.FileEntry;
import com.veltazo.pdf.fragments.FoldersFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldersSelectAllAction extends Lambda implements Function0 {
    public final FoldersFragment fragment;

    @Override
    public final Object invoke() {
        MutableLiveData allSelected = FolderSelectionAdapter.allSelected;
        // Current value of the live data, null while it has never been set
        Object value = allSelected.e;
        Object obj = value;
        if (value == LiveData.k) {
            obj = null;
        }
        // Only an exact Boolean.FALSE selects all. A value still equal to LiveData.k (treated as
        // null) or true goes to the unselect branch, so the first tap on an unset state clears the
        // selection.
        if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
            int defaultMode = FoldersFragment.DEFAULT_MODE;
            FoldersFragment foldersFragment = this.fragment;
            foldersFragment.openPath("folder_select_all");
            allSelected.j(true);
            FolderSelectionAdapter adapter = foldersFragment.getAdapter();
            Iterator it = adapter.items.iterator();
            while (it.hasNext()) {
                FileEntry fileEntry = (FileEntry) it.next();
                fileEntry.isSelected = true;
                ArrayList arrayList = FolderSelectionAdapter.selectedItems;
                // The contains check keeps selectedItems free of duplicates when some entries were
                // already selected.
                if (!arrayList.contains(fileEntry)) {
                    arrayList.add(fileEntry);
                }
            }
            FolderSelectionAdapter.selectionChanged.j(true);
            adapter.notifyDataChanged();
        } else {
            int defaultMode = FoldersFragment.DEFAULT_MODE;
            FoldersFragment foldersFragment2 = this.fragment;
            foldersFragment2.openPath("folder_unselect_all");
            allSelected.j(false);
            FolderSelectionAdapter adapter2 = foldersFragment2.getAdapter();
            Iterator it2 = adapter2.items.iterator();
            while (it2.hasNext()) {
                ((FileEntry) it2.next()).isSelected = false;

            }
            // Clearing the whole static list also drops entries that are not in this adapter's
            // items.
            FolderSelectionAdapter.selectedItems.clear();
            FolderSelectionAdapter.selectionChanged.j(true);
            adapter2.notifyDataChanged();
        }
        return Unit.INSTANCE;
    }

    public FoldersSelectAllAction(FoldersFragment foldersFragment) {
        super(0);
        this.fragment = foldersFragment;
    }
}
