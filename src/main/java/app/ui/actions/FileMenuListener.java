/*
 * Handles the popup menu for one document in the files list, dispatching on the chosen item id to
 * open, favourite, share, move, rename, delete or show details. The document is looked up each
 * time by position in the shared Repository.allDocs list, so position must still index that list
 * when an item is clicked, or get throws. Each handled branch first records a screen name on the
 * fragment. Open, share, info and rename read the item's file directly. Delete and rename build
 * dialogs whose listeners do the work later. Favourite and the rename dialog's helper job run as
 * coroutines on the IO dispatcher.
 */
package app.ui.actions;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.FilesKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import java.io.File;
import java.util.ArrayList;

import dialogs.DialogFactory;
import views.ViewBinder;
import model.FileItem;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import app.repository.Repository;
import windows.WindowUtils;

public final class FileMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Fragment that owns the list; used for screen names, navigation, dialogs and string lookups.
     */
    public final FilesFragment fragment;
    /**
     * Index of the tapped document in Repository.allDocs, passed on unchanged to the delete and
     * rename listeners.
     */
    public final int position;
    public final FragmentActivity activity;
    /**
     * Row image handed to navigation as the shared element named hero_image for the details
     * screen.
     */
    public final View imageView;

    public FileMenuListener(FilesFragment fragment, int position, FragmentActivity it, ImageView imageView) {
        this.fragment = fragment;
        this.position = position;
        this.activity = it;
        this.imageView = imageView;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        int i1 = this.position;
        MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
        final FilesFragment fragment = this.fragment;
        // These checks throw if a captured value is null, before any menu branch runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final FragmentActivity it = this.activity;
        Intrinsics.checkNotNullParameter(it, "$it");
        final View imageView = this.imageView;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        String str = null;
        // A null menu item gives a null id, which matches none of the tests below and ends in
        // returning false.
        Integer itemId = item != null ? item.getItemId() : null;
        boolean z = false;
        // Each nested test checks one known id; the work for an id sits in the else arm of its
        // test, and only menu_info is handled after the innermost test, so an unknown id reaches
        // the return false.
        if (itemId == null || itemId.intValue() != R.id.menu_open) {
            if (itemId == null || itemId.intValue() != R.id.menu_add_fav) {
                if (itemId == null || itemId.intValue() != R.id.menu_share) {
                    if (itemId == null || itemId.intValue() != R.id.menu_move) {
                        if (itemId == null || itemId.intValue() != R.id.menu_rename) {
                            if (itemId == null || itemId.intValue() != R.id.menu_delete) {
                                if (itemId == null || itemId.intValue() != R.id.menu_info) {
                                    // Unrecognised ids report the click as not consumed.
                                    return z;
                                }
                                fragment.setScreenName("files_info");
                                Bundle bundle = new Bundle();
                                ArrayList arrayList = Repository.allDocs;
                                FileItem fileItem;
                                FileItem fileItem2;
                                FileItem fileItem3;
                                FileItem fileItem4;
                                File file4;
                                // Each field is read again by index; a null list, item or file
                                // puts null into the bundle for path, size and date, while uri
                                // goes through String.valueOf and becomes the text "null".
                                bundle.putString("path", (arrayList == null || (fileItem4 = (FileItem) arrayList.get(i1)) == null || (file4 = fileItem4.file) == null) ? null : file4.getAbsolutePath());
                                bundle.putString("uri", String.valueOf((arrayList == null || (fileItem3 = (FileItem) arrayList.get(i1)) == null) ? null : fileItem3.uri));
                                bundle.putString("size", (arrayList == null || (fileItem2 = (FileItem) arrayList.get(i1)) == null) ? null : fileItem2.size);
                                bundle.putString("date", (arrayList == null || (fileItem = (FileItem) arrayList.get(i1)) == null) ? null : fileItem.date);
                                // Navigates to the details destination with these four strings and
                                // a shared-element transition from the row image.
                                NavHostFragment.findNavController(fragment).navigate(R.id.detailsFragment, bundle, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageView, "hero_image")));
                            } else {
                                fragment.setScreenName("files_delete");
                                FragmentActivity activity2 = fragment.x();
                                // Nothing is shown when the fragment has no host activity or the
                                // host is not a MainActivity, yet the method still returns true.
                                if (activity2 != null && (activity2 instanceof MainActivity)) {
                                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity2);
                                    String string = fragment.D().getString(R.string.delete);
                                    AlertController.AlertParams params = dialogBuilder.a;
                                    params.e = string;
                                    params.g = fragment.D().getString(R.string.deletethis);
                                    // Cancel only dismisses; the delete button's listener receives
                                    // the fragment and this same position.
                                    dialogBuilder.c(fragment.D().getString(R.string.cancel), new DialogDismissListener(0));
                                    dialogBuilder.d(fragment.D().getString(R.string.delete), new DeleteFileListener(fragment, this.position, 0));
                                    dialogBuilder.b();
                                }
                            }
                        } else {
                            fragment.setScreenName("files_rename");
                            FragmentActivity activity3 = fragment.x();
                            if (activity3 != null && (activity3 instanceof MainActivity)) {
                                // Builds the rename dialog by hand from the renamediaogue layout,
                                // with a transparent window background set before the content
                                // view.
                                Dialog dialog = DialogFactory.create(activity3, 1, false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    WindowUtils.setBackground(0, window);
                                }
                                dialog.setContentView(R.layout.renamediaogue);
                                TextView cancelView = (TextView) dialog.findViewById(R.id.cancelClick);
                                TextView textView = (TextView) dialog.findViewById(R.id.headingRename);
                                TextView textView2 = (TextView) dialog.findViewById(R.id.okClick);
                                EditText editText = (EditText) dialog.findViewById(R.id.editTextFileName);
                                ArrayList arrayList2 = Repository.allDocs;
                                FileItem fileItem5;
                                FileItem fileItem6;
                                File file5;
                                File file6;
                                // Prefills only the name without its last extension, for example
                                // report.final.pdf becomes report.final, so the user edits just
                                // the base name.
                                editText.setText((arrayList2 == null || (fileItem6 = (FileItem) arrayList2.get(i1)) == null || (file6 = fileItem6.file) == null) ? null : FilesKt.getNameWithoutExtension(file6));
                                // Captured before the dialog opens, so RenameFileAction renames
                                // the file that was at this position when the menu was used.
                                String absolutePath = (arrayList2 == null || (fileItem5 = (FileItem) arrayList2.get(i1)) == null || (file5 = fileItem5.file) == null) ? null : file5.getAbsolutePath();
                                dialog.show();
                                // Starts FilesRenameDialogJob with the edit text and activity on
                                // the IO dispatcher while the dialog is already showing.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FilesRenameDialogJob(editText, activity3).invokeSuspend(cont));
                                Intrinsics.checkNotNullExpressionValue(cancelView, "cancel");
                                ViewBinder.setClickAction(cancelView, new DialogDismissAction(dialog));
                                Intrinsics.checkNotNullExpressionValue(textView2, "okBtn");
                                // OK hands the field, fragment, activity, captured path, position
                                // and dialog to RenameFileAction, which validates and renames.
                                ViewBinder.setClickAction(textView2, new RenameFileAction(editText, fragment, activity3, absolutePath, i1, dialog));
                            }
                        }
                    } else {
                        fragment.setScreenName("files_move");
                        // Move needs no position here; the fragment's folder sheet takes over.
                        fragment.showFolderSheet();
                    }
                } else {
                    fragment.setScreenName("files_share");
                    ArrayList arrayList3 = Repository.allDocs;
                    FileItem fileItem8;
                    File file8;
                    // str stays null when the list, item or file is missing, and String.valueOf
                    // then passes the text "null" to sharePdf.
                    if (!(arrayList3 == null || (fileItem8 = (FileItem) arrayList3.get(i1)) == null || (file8 = fileItem8.file) == null)) {
                        str = file8.getAbsolutePath();
                    }
                    Repository.sharePdf(it, String.valueOf(str));
                }
            } else {
                fragment.setScreenName("files_fav");
                // Favourite runs FilesPopupCoroutine on the IO dispatcher, passing only the
                // activity.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesPopupCoroutine(it, null));
            }
        } else {
            fragment.setScreenName("files_open");
            ArrayList arrayList4 = Repository.allDocs;
            FileItem fileItem7;
            FileItem fileItem9;
            FileItem fileItem10;
            File file7;
            File file9;
            File file10;
            String name;
            // The PDF viewer is chosen only when the file name ends with .pdf compared
            // case-sensitively, so Report.PDF goes to openOtherDoc instead.
            if (!(arrayList4 == null || (fileItem10 = (FileItem) arrayList4.get(i1)) == null || (file10 = fileItem10.file) == null || (name = file10.getName()) == null || !StringsKt.endsWith(name, ".pdf", false))) {
                z = true;
            }
            if (z) {
                if (!(arrayList4 == null || (fileItem9 = (FileItem) arrayList4.get(i1)) == null || (file9 = fileItem9.file) == null)) {
                    str = file9.getAbsolutePath();
                }
                fragment.openPdf(str);
            } else {
                // A missing list, item or file leaves str null, so openOtherDoc receives null.
                if (!(arrayList4 == null || (fileItem7 = (FileItem) arrayList4.get(i1)) == null || (file7 = fileItem7.file) == null)) {
                    str = file7.getAbsolutePath();
                }
                fragment.openOtherDoc(str);
            }
        }
        // Every handled id reports the click as consumed, including delete and rename when no
        // dialog was shown.
        return true;
    }
}
