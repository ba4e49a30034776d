/*
 * Reopens a remembered document from the resume screen. On click it sends the stored path to the
 * PDF viewer or to the other-documents viewer under the "path" extra. It then finishes the current
 * activity so it does not stay on the back stack.
 */
package app.pdf.async;

import android.content.Intent;
import android.view.View;

import com.veltazo.pdf.activities.OtherDocsActivity;
import com.veltazo.pdf.activities.PdfViewerActivity;
import com.veltazo.pdf.activities.StartWhereYouLeftOffActivity;

import kotlin.text.StringsKt;

public final class OpenRecentEntryListener implements View.OnClickListener {
    public final StartWhereYouLeftOffActivity activity;

    /**
     * The path is captured at construction, so later changes to the stored preference do not
     * affect this listener.
     */
    public OpenRecentEntryListener(String path2, StartWhereYouLeftOffActivity startWhereYouLeftOffActivity) {
        this.path = path2;
        this.activity = startWhereYouLeftOffActivity;
    }

    @Override
    public final void onClick(View view) {
        StartWhereYouLeftOffActivity activity = this.activity;
        String path = this.path;
        // The suffix check ignores case, so ".PDF" goes to the PDF viewer, as does a null path.
        if (path != null && !StringsKt.endsWith(path, ".pdf", true)) {
            Intent intent = new Intent(activity, OtherDocsActivity.class);
            intent.putExtra("path", path);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // For example, "notes.docx" goes to the other viewer above, while "scan.pdf" lands
            // here.
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("path", path);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public final String path;
}
