/*
 * Popup-menu handler for one entry of a search result list, bound to that entry's position, the
 * hosting activity and the entry's image view. It reads the clicked item id and walks a nested
 * chain of id tests in this order: open, favourite, share, rename, move, delete and info. The
 * first match logs an event through trackEvent and then acts on searchList at position. Open,
 * rename, move and delete run only when fragment.x() returns a MainActivity, and otherwise do
 * nothing. A handled item returns true; an unknown id or a null item returns false, so the click
 * counts as not consumed.
 */
package app.ui.actions;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.FilesKt;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FolderSheetAdapter;
import dialogs.DialogFactory;
import common.StringUtils;
import model.FileItem;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.OtherDocsActivity;
import com.veltazo.pdf.activities.PdfViewerActivity;
import com.veltazo.pdf.fragments.SearchFragment;
import app.repository.Repository;
import windows.WindowUtils;
import views.ViewBinder;

import java.util.ArrayList;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SearchMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SearchFragment searchFragment;
    public final int position;
    public final FragmentActivity activity;
    /**
     * Kept as a View; it is used only as the shared element for the details navigation.
     */
    public final View imageView;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FragmentActivity it = this.activity;
        View imageView = this.imageView;
        int position = this.position;
        SearchFragment fragment = this.searchFragment;
        // A null item gives a null id, which fails every test below and ends in the false return.
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        // Every branch indexes this list with position, so position must be in range for the
        // current list.
        ArrayList<FileItem> searchList = fragment.searchList;
        // Each condition tests for a non-match, so the action for an id sits in the else branch of
        // that id's test.
        if (itemId == null || itemId.intValue() != R.id.menu_open) {
            if (itemId != null && itemId.intValue() == R.id.menu_add_fav) {
                fragment.trackEvent("file_search_fav");
                // Adding to favourites runs in AddToFavoritesJob on the IO dispatcher and needs no
                // host check.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToFavoritesJob(fragment, position, null));
            } else if (itemId == null || itemId.intValue() != R.id.menu_share) {
                if (itemId == null || itemId.intValue() != R.id.menu_rename) {
                    if (itemId == null || itemId.intValue() != R.id.menu_move) {
                        if (itemId == null || itemId.intValue() != R.id.menu_delete) {
                            if (itemId == null || itemId.intValue() != R.id.menu_info) {
                                // Reached only when no known id matched.
                                return false;
                            }
                            fragment.trackEvent("file_search_info");
                            Bundle bundle = new Bundle();
                            // The details screen gets path, uri, size and date as strings. A null
                            // uri becomes the text "null" through String.valueOf.
                            bundle.putString("path", searchList.get(position).file.getAbsolutePath());
                            bundle.putString("uri", String.valueOf(searchList.get(position).uri));
                            bundle.putString("size", searchList.get(position).size);
                            bundle.putString("date", searchList.get(position).date);
                            // The image view is paired with the transition name hero_image, so the
                            // navigation can animate it as a shared element.
                            NavHostFragment.findNavController(fragment).navigate(R.id.detailsFragment, bundle, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageView, "hero_image")));
                        } else {
                            fragment.trackEvent("file_search_delete");
                            FragmentActivity host = fragment.x();
                            if (host != null && (host instanceof MainActivity)) {
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(host);
                                builder.a.e = fragment.D().getString(R.string.delete);
                                builder.a.g = fragment.D().getString(R.string.deletethis);
                                // In the confirmation dialog the cancel label is bound to
                                // DismissOnClickListener, and the delete label is bound to
                                // DeletePdfListener with this fragment and position.
                                builder.c(fragment.D().getString(R.string.cancel), new DismissOnClickListener());
                                builder.d(fragment.D().getString(R.string.delete), new DeletePdfListener(fragment, position));
                                builder.b();
                            }
                        }
                    } else {
                        fragment.trackEvent("file_search_move");
                        FragmentActivity host = fragment.x();
                        if (host != null && (host instanceof MainActivity)) {
                            // A new sheet replaces any earlier one in fragment.bottomSheetDialog.
                            // Each later step re-reads that field and null-checks it.
                            fragment.bottomSheetDialog = new BottomSheetDialog(host, R.style.SheetDialog);
                            BottomSheetDialog sheet = fragment.bottomSheetDialog;
                            if (sheet != null) {
                                sheet.setContentView(R.layout.folder_bottom_sheet);
                            }
                            BottomSheetDialog cancelableSheet = fragment.bottomSheetDialog;
                            if (cancelableSheet != null) {
                                cancelableSheet.setCanceledOnTouchOutside(true);
                            }
                            Dialog dialog = fragment.bottomSheetDialog;
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    WindowUtils.setBackgroundColor(0, window);
                                }
                            }
                            // The fragment's searchRecycler field is pointed at the sheet's list.
                            // Views are looked up only after setContentView, since before that the
                            // sheet has no such views.
                            fragment.searchRecycler = fragment.bottomSheetDialog != null ? (RecyclerView) fragment.bottomSheetDialog.findViewById(R.id.sheet_rv) : null;
                            ImageFilterView imageFilterView = fragment.bottomSheetDialog != null ? (ImageFilterView) fragment.bottomSheetDialog.findViewById(R.id.sheet_add) : null;
                            // The adapter comes from a Kotlin Lazy, so the same instance is reused
                            // across sheets and refilled with Repository.folders each time.
                            FolderSheetAdapter adapter = (FolderSheetAdapter) fragment.secondaryAdapterLazy.getValue();
                            adapter.setItems(Repository.folders);
                            // The fragment becomes the adapter's listener, so folder picks in the
                            // sheet reach the fragment.
                            adapter.listener = fragment;
                            RecyclerView recyclerView = fragment.searchRecycler;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                            }
                            if (imageFilterView != null) {
                                // The add button gets a NewFolderDialogAction for this fragment.
                                ViewBinder.setClickAction(imageFilterView, new NewFolderDialogAction(fragment));
                            }
                            BottomSheetDialog shownSheet = fragment.bottomSheetDialog;
                            if (shownSheet != null) {
                                // The sheet is shown last, after its content, list and click
                                // handlers are in place.
                                shownSheet.show();
                            }
                        }
                    }
                } else {
                    fragment.trackEvent("file_search_rename");
                    FragmentActivity host = fragment.x();
                    if (host != null && (host instanceof MainActivity)) {
                        Dialog renameDialog = DialogFactory.create(host, 1, false);
                        Window window2 = renameDialog.getWindow();
                        if (window2 != null) {
                            WindowUtils.setBackgroundColor(0, window2);

                        }
                        // The layout must be set before the child views are looked up, because
                        // findViewById on the dialog searches its content.
                        renameDialog.setContentView(R.layout.renamediaogue);
                        TextView cancelButton = (TextView) renameDialog.findViewById(R.id.cancelClick);
                        TextView heading = (TextView) renameDialog.findViewById(R.id.headingRename);
                        TextView okButton = (TextView) renameDialog.findViewById(R.id.okClick);
                        EditText editText = (EditText) renameDialog.findViewById(R.id.editTextFileName);
                        // The field is prefilled with the base name only, because
                        // RenameFileAction2 appends the old extension when OK is pressed.
                        String fileName = FilesKt.getNameWithoutExtension(searchList.get(position).file);
                        String absolutePath = searchList.get(position).file.getAbsolutePath();
                        editText.setText(fileName);
                        renameDialog.show();
                        // SearchRenameDialogJob gets the edit text and the host, and runs on the
                        // IO dispatcher after the dialog is shown.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchRenameDialogJob(editText, host, null));
                        ViewBinder.setClickAction(cancelButton, new DialogHideAction(renameDialog));
                        // OK passes the absolute path and the position, so the rename action has
                        // both the source file and its list entry. Cancel only runs
                        // DialogHideAction.
                        ViewBinder.setClickAction(okButton, new RenameFileAction2(editText, fragment, host, absolutePath, position, renameDialog));
                    }
                }
            } else {
                fragment.trackEvent("file_search_share");
                MutableLiveData<Boolean> classifyingFlag = Repository.classifyingFlag;
                // Sharing uses the listener's own activity rather than fragment.x(), so it does
                // not depend on the host check.
                Repository.sharePdf(it, searchList.get(position).file.getAbsolutePath().toString());
            }
        } else {
            fragment.trackEvent("file_search_open");
            // The .pdf test picks the viewer. A match opens PdfViewerActivity and anything else
            // opens OtherDocsActivity, each with the absolute path under the "path" extra.
            if (StringUtils.nameEndsWith(searchList.get(position).file, "searchList[position].file.name", ".pdf", false)) {
                String absolutePath2 = searchList.get(position).file.getAbsolutePath();
                FragmentActivity host = fragment.x();
                if (host != null && (host instanceof MainActivity)) {
                    Intent intent = new Intent(host, PdfViewerActivity.class);
                    intent.putExtra("path", absolutePath2);
                    fragment.k0(intent);
                }
            } else {
                String absolutePath3 = searchList.get(position).file.getAbsolutePath();
                FragmentActivity host = fragment.x();
                if (host != null && (host instanceof MainActivity)) {
                    Intent intent2 = new Intent(host, OtherDocsActivity.class);
                    intent2.putExtra("path", absolutePath3);
                    fragment.k0(intent2);
                }
            }
        }
        // Every matched id reports the click as handled, including ones skipped because the host
        // is not a MainActivity.
        return true;
    }

    public SearchMenuItemClickListener(SearchFragment searchFragment, int position, FragmentActivity activity, ImageView imageView) {
        this.searchFragment = searchFragment;
        this.position = position;
        this.activity = activity;
        this.imageView = imageView;
    }
}
