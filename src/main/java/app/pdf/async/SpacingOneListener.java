/*
 * Sets line spacing to the string "1.2" when the first spacing icon is clicked. The three spacing
 * icons go to BookReader.clearSpacingMarks, the preference is saved, the first icon is made
 * visible, the web view is reloaded and spacing_one is logged.
 */
package app.pdf.async;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.activities.BookReader;
import com.veltazo.pdf.epub.CustomWebView;

import app.databinding.ViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class SpacingOneListener implements View.OnClickListener {
    public final BookReader reader;
    public final ImageFilterView iconOne;
    public final ImageFilterView iconTwo;
    public final ImageFilterView iconThree;

    public SpacingOneListener(BookReader bookReader, ImageFilterView first, ImageFilterView second, ImageFilterView third) {
        this.reader = bookReader;
        this.iconOne = first;
        this.iconTwo = second;
        this.iconThree = third;
    }

    @Override
    public final void onClick(View view) {
        BookReader bookReader = this.reader;
        Intrinsics.checkNotNullParameter(bookReader, "this$0");
        ImageFilterView selected = this.iconOne;
        // The icons are passed in first, second, third order, so the selected one is the first
        // argument.
        BookReader.clearSpacingMarks(selected, this.iconTwo, this.iconThree);
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            preferenceStore.setSpacing("1.2");
        }
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        // Unlike the theme listeners, this listener saves no scroll offset to savedScrollY before
        // the reload and dismisses no options sheet.
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomWebView) viewerBinding.extras).reload();
        bookReader.logEvent("spacing_one");
    }
}
