/*
 * Action for the files screen's select-all control that flips the shared allSelected flag and
 * applies it to the selection adapter's items: when selecting, every item is marked selected and
 * added once to the static selectedItems list; when clearing, every item is unmarked and the list
 * is emptied. Both paths set selectionChanged to true, call g on the adapter and call
 * setScreenName with a label for the action.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import app.adapters.DocumentAdapter;
import com.veltazo.pdf.fragments.FilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import model.FileItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectAllAction extends Lambda implements Function0 {
    public final FilesFragment fragment;

    public SelectAllAction(FilesFragment filesFragment) {
        super(0);
        this.fragment = filesFragment;
    }

    // Selects every item while the select-all flag is false, otherwise clears the selection
    @Override
    public final Object invoke() {
        MutableLiveData allSelected = DocumentAdapter.allSelected;
        Object value;
        Object rawValue = allSelected.e;
        // A raw value equal to LiveData.k is mapped to null; null does not equal FALSE, so that
        // case takes the clearing branch, as does TRUE.
        if (rawValue == LiveData.k) {
            value = null;
        } else {
            value = rawValue;
        }
        Boolean on = Boolean.TRUE;
        Boolean off = Boolean.FALSE;
        FilesFragment filesFragment = this.fragment;
        if (Intrinsics.areEqual(value, off)) {
            allSelected.j(on);
            MutableLiveData granted = FilesFragment.permissionGranted;
            DocumentAdapter documentAdapter = filesFragment.getSelectionAdapter();
            // With no adapter, only the flag and the screen name change.
            if (documentAdapter != null) {
                Iterator iterator = documentAdapter.items.iterator();
                while (iterator.hasNext()) {
                    FileItem fileItem = (FileItem) iterator.next();
                    fileItem.selected = true;
                    ArrayList arrayList = DocumentAdapter.selectedItems;
                    // The contains check keeps selectedItems free of duplicates when some items
                    // were already selected; it relies on FileItem's equals.
                    if (!arrayList.contains(fileItem)) {
                        arrayList.add(fileItem);
                    }
                }
                DocumentAdapter.selectionChanged.j(on);
                documentAdapter.g();
            }
            filesFragment.setScreenName("files_select_all");
        } else {
            allSelected.j(off);
            MutableLiveData grantedState = FilesFragment.permissionGranted;
            DocumentAdapter documentAdapter = filesFragment.getSelectionAdapter();
            if (documentAdapter != null) {
                Iterator iterator = documentAdapter.items.iterator();
                while (iterator.hasNext()) {
                    ((FileItem) iterator.next()).selected = false;
                }
                // clear empties the whole shared list, not just this adapter's items.
                DocumentAdapter.selectedItems.clear();
                DocumentAdapter.selectionChanged.j(on);
                documentAdapter.g();
            }
            filesFragment.setScreenName("files_unselect");
        }
        return Unit.INSTANCE;
    }
}
