/*
 * Applies the theme with a Bisque background and DimGrey text when its icon is clicked. The four
 * theme icons are handed to BookReader.clearThemeMarks and the chosen one is made visible, then
 * both colours are written to the reader's preferences. Before the web view reloads, its current
 * scroll offset goes into savedScrollY; afterwards the options sheet is closed if it exists and
 * book_reader_vintage_theme is logged.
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

public final class VintageThemeListener implements View.OnClickListener {
    public final ImageView selectedIcon;
    public final BookReader reader;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;

    public VintageThemeListener(ImageView selected, BookReader bookReader, ImageView first, ImageView second, ImageView third) {
        this.selectedIcon = selected;
        this.reader = bookReader;
        this.iconOne = first;
        this.iconTwo = second;
        this.iconThree = third;
    }

    @Override
    public final void onClick(View view) {
        BookReader bookReader = this.reader;
        // A null reader fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(bookReader, "this$0");
        ImageView selected = this.selectedIcon;
        // The selected icon sits third in the call, matching DarkThemeListener's order.
        BookReader.clearThemeMarks(this.iconOne, this.iconTwo, selected, this.iconThree);
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            preferenceStore.setBackground("Bisque");
        }
        PreferenceStore textPreferences = bookReader.preferences;
        if (textPreferences != null) {
            textPreferences.setTextColor("DimGrey");
        }
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read before the reload so the offset of the page currently shown is kept.
        bookReader.savedScrollY = ((CustomWebView) viewerBinding.extras).getScrollY();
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
        bookReader.logEvent("book_reader_vintage_theme");
    }
}
