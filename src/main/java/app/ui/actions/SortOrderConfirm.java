/*
 * Confirms the folder-files sort dialog. It builds a sort key by joining the tags of the checked
 * sort and order radio buttons and saves it under sortingFolderFiles in the PdfViewer preferences.
 * It then re-sorts the first document group's files, copies them into the adapter and dismisses
 * the dialog.
 */
package app.ui.actions;

import android.content.Context;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FileListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.FileItem;
import app.repository.Repository;

public final class SortOrderConfirm extends Lambda implements Function0 {
    public final FragmentActivity context;
    public final Dialog dialog;
    public final View dialogView;
    public final FilesInFolderFragment filesFragment;
    public final RadioGroup orderGroup;
    public final RadioGroup sortGroup;

    public SortOrderConfirm(RadioGroup sortGroup, View view, RadioGroup orderGroup, FragmentActivity fragmentActivity, FilesInFolderFragment filesInFolderFragment, AlertDialog alertDialog) {
        super(0);
        this.sortGroup = sortGroup;
        this.dialogView = view;
        this.orderGroup = orderGroup;
        this.context = fragmentActivity;
        this.filesFragment = filesInFolderFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        // Both groups need a checked button: with none, the id is -1, findViewById returns null
        // and the getTag call below fails before anything is saved.
        View selectedSort = this.dialogView.findViewById(this.sortGroup.getCheckedRadioButtonId());
        View selectedOrder = this.dialogView.findViewById(this.orderGroup.getCheckedRadioButtonId());
        // The tags are joined as text, so sort tag A and order tag B give the key AB, and a null
        // tag becomes the text null.
        String sortKey = "" + selectedSort.getTag() + selectedOrder.getTag();
        FragmentActivity fragmentActivity = this.context;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullParameter(sortKey, "b");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sortingFolderFiles", sortKey);
        // apply commits to memory at once and writes to disk in the background, so the new key is
        // readable right away.
        editor.apply();
        try {
            // Only the first group is re-sorted and shown; with no groups the adapter is left
            // untouched. Any exception here is swallowed, so the dialog below still closes.
            if (!Repository.documentGroups.isEmpty()) {
                List<FileItem> list = Repository.documentGroups.get(0).files;
                FilesInFolderFragment filesInFolderFragment = this.filesFragment;
                FilesInFolderFragment.sortFiles(filesInFolderFragment, list, sortKey);
                FileListAdapter adapter = filesInFolderFragment.getAdapter();
                List<FileItem> updatedFiles = Repository.documentGroups.get(0).files;
                adapter.getClass();
                Intrinsics.checkNotNullParameter(updatedFiles, "list");
                // The adapter's own list is cleared and refilled in place rather than replaced,
                // then a full refresh is signalled.
                ArrayList arrayList = adapter.files;
                arrayList.clear();
                arrayList.addAll(updatedFiles);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
