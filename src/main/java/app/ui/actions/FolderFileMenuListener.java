/*
 * Handles the popup menu of a file row inside a folder list. The chosen item id selects one of
 * five actions on the file at position in the first group of Repository.documentGroups: open it,
 * add it to favorites, remove it from the folder, share it, or show its details. Each branch first
 * passes an event key to onFolderSelected. Favorites and removal run as coroutines on the IO
 * dispatcher. Known ids return true, and any other id, including a null item, returns false.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.OtherDocsActivity;
import com.veltazo.pdf.activities.PdfViewerActivity;
import com.veltazo.pdf.fragments.FilesInFolderFragment;

import kotlin.Pair;
import androidx.navigation.fragment.NavHostFragment;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FolderFileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FilesInFolderFragment fragment;
    /**
     * Index into Repository.documentGroups.get(0).files, fixed when the listener was built and not
     * checked again here.
     */
    public final int position;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Used as the shared element for the transition to the details screen.
     */
    public final View imageView;

    public FolderFileMenuListener(FilesInFolderFragment filesInFolderFragment, int i, androidx.fragment.app.FragmentActivity activity, ImageView view) {
        this.fragment = filesInFolderFragment;
        this.position = i;
        this.activity = activity;
        this.imageView = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer valueOf;
        FilesInFolderFragment filesInFolderFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        View view = this.imageView;
        int i = this.position;
        // Each captured reference is checked before use, and a null one throws at once.
        Intrinsics.checkNotNullParameter(filesInFolderFragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(view, "$imageView");
        if (menuItem != null) {
            valueOf = Integer.valueOf(menuItem.getItemId());
        } else {
            valueOf = null;
        }
        // Open sends PDFs to PdfViewerActivity and every other path to OtherDocsActivity.
        if (valueOf != null && valueOf.intValue() == R.id.folderFile_open) {
            filesInFolderFragment.onFolderSelected("files_folder_open");
            // Any exception, such as an empty group list or a position past the end, abandons the
            // open while the item still counts as handled.
            try {
                // The match is case-sensitive: a.pdf opens the PDF viewer, while A.PDF goes to
                // OtherDocsActivity.
                if (StringsKt.endsWith(app.repository.Repository.documentGroups.get(0).files.get(i).path, ".pdf", false)) {
                    String stringPlus = app.repository.Repository.documentGroups.get(0).files.get(i).path;
                    androidx.fragment.app.FragmentActivity x = filesInFolderFragment.getActivity();
                    // Nothing starts if the fragment is detached or its host is not MainActivity.
                    if (x != null && (x instanceof com.veltazo.pdf.MainActivity)) {
                        Intent intent = new Intent(x, PdfViewerActivity.class);
                        intent.putExtra("path", stringPlus);
                        filesInFolderFragment.startActivity(intent);
                    }
                } else {
                    String stringPlus2 = app.repository.Repository.documentGroups.get(0).files.get(i).path;
                    androidx.fragment.app.FragmentActivity x2 = filesInFolderFragment.getActivity();
                    if (x2 != null && (x2 instanceof com.veltazo.pdf.MainActivity)) {
                        Intent intent2 = new Intent(x2, OtherDocsActivity.class);
                        intent2.putExtra("path", stringPlus2);
                        filesInFolderFragment.startActivity(intent2);
                    }
                }
            } catch (Exception exc) {
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.folderFile_AddToFav) {
            filesInFolderFragment.onFolderSelected("files_folder_fav");
            // Launches and returns at once; the job receives the position and the fragment, not
            // the file entry.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesInFolderPopupJob(i, filesInFolderFragment, null));
        } else if (valueOf != null && valueOf.intValue() == R.id.folderFile_RemoveFromFolder) {
            filesInFolderFragment.onFolderSelected("files_folder_remove");
            // Removal also runs in the background, and the menu handler does not wait for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesInFolderRemoveJob(i, filesInFolderFragment, null));
        } else if (valueOf != null && valueOf.intValue() == R.id.folderFile_share) {
            filesInFolderFragment.onFolderSelected("files_folder_share");
            try {
                // Shares by path with no extension check, so non-PDF files take the same route; an
                // exception is dropped.
                app.repository.Repository.sharePdf(activity, app.repository.Repository.documentGroups.get(0).files.get(i).path);
            } catch (Exception e) {
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.folderFile_info) {
            filesInFolderFragment.onFolderSelected("files_folder_info");
            try {
                // The details screen receives the file's path, uri, formatted size and formatted
                // date as strings in this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("path", app.repository.Repository.documentGroups.get(0).files.get(i).path);
                bundle.putString("uri", app.repository.Repository.documentGroups.get(0).files.get(i).uri);
                bundle.putString("size", app.repository.Repository.documentGroups.get(0).files.get(i).formattedSize);
                bundle.putString("date", app.repository.Repository.documentGroups.get(0).files.get(i).formattedDate);
                // The row view is paired with the transition name hero_image for the move to
                // detailsFragment.
                NavHostFragment.findNavController(filesInFolderFragment).navigate(R.id.detailsFragment, bundle, null, androidx.navigation.fragment.FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(view, "hero_image")));

            } catch (Exception e2) {
            }
        } else {
            // Unmatched ids report the click as not handled.
            return false;
        }
        // Every matched branch reaches this line, even when its try block failed.
        return true;
    }
}
