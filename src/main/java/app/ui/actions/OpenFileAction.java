/*
 * Click action on the details screen that calls showMessage with "details_open" and then opens the
 * fragment's filePath in a viewer activity, passing the path under the "path" extra and starting
 * it through k0.
 */
package app.ui.actions;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.OtherDocsActivity;
import com.veltazo.pdf.activities.PdfViewerActivity;
import com.veltazo.pdf.fragments.DetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OpenFileAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public OpenFileAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    // PDFs open in the PDF viewer, every other document in the office viewer
    @Override
    public final Object invoke() {
        DetailsFragment detailsFragment = this.fragment;
        DetailsFragment.showMessage(detailsFragment, "details_open");
        String str = detailsFragment.filePath;
        // A null filePath does nothing beyond the showMessage call.
        if (str != null) {
            // The suffix test ignores case, so "Report.PDF" goes to the PDF viewer, while
            // "notes.docx" or a name with no extension goes to OtherDocsActivity.
            if (StringsKt.endsWith(str, ".pdf", true)) {

                FragmentActivity activity = detailsFragment.x();
                // Each branch starts its activity only when x() returns a MainActivity; otherwise
                // nothing opens and Unit is still returned.
                if (activity != null && activity instanceof MainActivity) {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("path", str);
                    detailsFragment.k0(intent);
                }
            } else {
                FragmentActivity activity2 = detailsFragment.x();
                if (activity2 != null && activity2 instanceof MainActivity) {
                    Intent intent2 = new Intent(activity2, OtherDocsActivity.class);
                    intent2.putExtra("path", str);
                    detailsFragment.k0(intent2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
