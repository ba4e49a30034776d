/*
 * Handles the light-theme icon: the four theme icons go to BookReader.clearThemeMarks, the
 * selected one is made visible, and the literal string "null" is saved as both background and text
 * colour. Then the web view's current scroll offset is kept in savedScrollY, the page reloads, the
 * options sheet closes if present, and book_reader_light_theme is logged.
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

public final class LightThemeListener implements View.OnClickListener {
    public final ImageView selectedIcon;
    public final BookReader reader;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;

    public LightThemeListener(ImageView selected, BookReader bookReader, ImageView first, ImageView second, ImageView third) {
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
        ImageView first = this.iconOne;
        ImageView second = this.iconTwo;
        ImageView third = this.iconThree;
        // Unlike the other theme listeners, this one passes the selected icon first, ahead of the
        // other three.
        BookReader.clearThemeMarks(selected, first, second, third);
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            // This is the four-character string "null", not a null reference; setBackground
            // receives an ordinary String.
            preferenceStore.setBackground("null");
        }
        PreferenceStore textPreferences = bookReader.preferences;
        if (textPreferences != null) {
            textPreferences.setTextColor("null");
        }
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Intrinsics.throwUninitializedPropertyAccessException throws, so this throw null is never reached; it only marks the branch as
            // ending.
            throw null;
        }
        // Captured before reload() so the offset reflects what the reader was viewing.
        bookReader.savedScrollY = ((CustomWebView) viewerBinding.extras).getScrollY();
        ViewerBinding reloadBinding = bookReader.binding;
        if (reloadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomWebView) reloadBinding.extras).reload();
        // The sheet may be absent; the log call after it runs regardless.
        BottomSheetDialog optionsDialog = bookReader.optionsSheet;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        bookReader.logEvent("book_reader_light_theme");
    }
}
