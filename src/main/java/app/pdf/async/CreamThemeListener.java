/*
 * Applies the theme with a GhostWhite background and DarkSlateGray text when its icon is clicked.
 * It passes all four theme icons to BookReader.clearThemeMarks, makes the selected one visible,
 * and writes both colours to the reader's preferences. The web view's scroll offset is then stored
 * in savedScrollY and the page is reloaded, after which the options sheet is closed and
 * book_reader_cream_theme is logged.
 */
package app.pdf.async;

import android.view.View;
import android.widget.ImageView;

import com.veltazo.pdf.activities.BookReader;
import com.veltazo.pdf.epub.CustomWebView;

import app.databinding.ViewerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class CreamThemeListener implements View.OnClickListener {
    public final ImageView selectedIcon;
    public final BookReader reader;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;

    public CreamThemeListener(ImageView selected, BookReader bookReader, ImageView first, ImageView second, ImageView third) {
        this.selectedIcon = selected;
        this.reader = bookReader;
        this.iconOne = first;
        this.iconTwo = second;
        this.iconThree = third;
    }

    @Override
    public final void onClick(View view) {
        BookReader bookReader = this.reader;
        Intrinsics.checkNotNullParameter(bookReader, "this$0");
        ImageView selected = this.selectedIcon;
        // The selected icon goes in as the second argument, with the other three kept in field
        // order around it.
        BookReader.clearThemeMarks(this.iconOne, selected, this.iconTwo, this.iconThree);
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            preferenceStore.setBackground("GhostWhite");
        }
        PreferenceStore textPreferences = bookReader.preferences;
        if (textPreferences != null) {
            textPreferences.setTextColor("DarkSlateGray");
        }
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The offset is read before reload, while the page still shows the position being kept.
        bookReader.savedScrollY = ((CustomWebView) viewerBinding.extras).getScrollY();
        // binding is read again after the first check, so a null here still raises
        // UninitializedPropertyAccessException.
        ViewerBinding reloadBinding = bookReader.binding;
        if (reloadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomWebView) reloadBinding.extras).reload();
        BottomSheetDialog optionsDialog = bookReader.optionsSheet;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        bookReader.logEvent("book_reader_cream_theme");
    }
}
