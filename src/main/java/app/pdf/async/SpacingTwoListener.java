/*
 * Applies line spacing "1.6", between the "1.2" and "2" of the other two spacing listeners, when
 * the middle icon is clicked. All three icons are passed to BookReader.clearSpacingMarks, the
 * value is saved if a PreferenceStore exists, the second icon is shown, the web view reloads and
 * spacing_two is logged.
 */
package app.pdf.async;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.activities.BookReader;
import com.veltazo.pdf.epub.CustomWebView;

import app.databinding.ViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class SpacingTwoListener implements View.OnClickListener {
    public final BookReader reader;
    public final ImageFilterView iconTwo;
    public final ImageFilterView iconOne;
    public final ImageFilterView iconThree;

    /**
     * The icon for this option comes first among the icons, followed by the first and third ones.
     */
    public SpacingTwoListener(BookReader bookReader, ImageFilterView second, ImageFilterView first, ImageFilterView third) {
        this.reader = bookReader;
        this.iconTwo = second;
        this.iconOne = first;
        this.iconThree = third;
    }

    @Override
    public final void onClick(View view) {
        BookReader bookReader = this.reader;
        Intrinsics.checkNotNullParameter(bookReader, "this$0");
        ImageFilterView selected = this.iconTwo;
        BookReader.clearSpacingMarks(this.iconOne, selected, this.iconThree);
        PreferenceStore preferenceStore = bookReader.preferences;
        if (preferenceStore != null) {
            preferenceStore.setSpacing("1.6");
        }
        // The preference is written before the icon is shown; the reload runs even if no store
        // exists.
        if (selected != null) {
            selected.setVisibility(View.VISIBLE);
        }
        ViewerBinding viewerBinding = bookReader.binding;
        if (viewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomWebView) viewerBinding.extras).reload();
        bookReader.logEvent("spacing_two");
    }
}
