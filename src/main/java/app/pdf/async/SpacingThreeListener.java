/*
 * Applies spacing "2", the largest of the three spacing strings, when the third spacing icon is
 * clicked: the three icons go to BookReader.clearSpacingMarks, the preference is stored, the third
 * icon is shown, the web view reloads and spacing_three is logged.
 */
package app.pdf.async;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.activities.BookReader;
import com.veltazo.pdf.epub.CustomWebView;

import app.databinding.ViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class SpacingThreeListener implements View.OnClickListener {
    public final BookReader reader;
    public final ImageFilterView iconThree;
    public final ImageFilterView iconOne;
    public final ImageFilterView iconTwo;

    /**
     * Arguments come as reader, third icon, first icon, second icon; a caller passing them in
     * visual order would mark the wrong icon.
     */
    public SpacingThreeListener(BookReader bookReader, ImageFilterView third, ImageFilterView first, ImageFilterView second) {
        this.reader = bookReader;
        this.iconThree = third;
        this.iconOne = first;
        this.iconTwo = second;
    }

    @Override
    public final void onClick(View view) {
        BookReader bookReader = this.reader;
        Intrinsics.checkNotNullParameter(bookReader, "this$0");
        ImageFilterView selected = this.iconThree;
        ImageFilterView first = this.iconOne;
        ImageFilterView second = this.iconTwo;
        // clearSpacingMarks still receives the icons as first, second, third, with the selected
        // one last.
        BookReader.clearSpacingMarks(first, second, selected);
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            preferenceStore.setSpacing("2");
        }
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomWebView) viewerBinding.extras).reload();
        bookReader.logEvent("spacing_three");
    }
}
