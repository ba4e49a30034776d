package app.pdf.async;

import com.veltazo.pdf.activities.PdfViewerActivity;

import jd.a_2;
import kd.j_2;
import zc.k_2;

/**
 * Toggles the favourite state of the open file on a background dispatcher.
 */
public final class FavoriteAction extends j_2 implements a_2 {
    public final PdfViewerActivity activity;

    public FavoriteAction(PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object a() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.logEvent("viewer_fav");
        // Nothing runs when no file is open.
        if (pdfViewerActivity.filePath != null) {
            if (pdfViewerActivity.bookmarked) {
                // A bookmarked file gets a list-update coroutine, otherwise a file-add coroutine;
                // the trailing 3 is passed through to k unchanged.
                a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new RecentListUpdateCoroutine(pdfViewerActivity, null), 3);
            } else {
                a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new RecentFileAddCoroutine(pdfViewerActivity, null), 3);
            }
        }
        return k_2.a;
    }
}
