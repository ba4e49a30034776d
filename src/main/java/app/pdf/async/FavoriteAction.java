package app.pdf.async;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.veltazo.pdf.activities.PdfViewerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Toggles the favourite state of the open file on a background dispatcher.
 */
public final class FavoriteAction extends Lambda implements Function0 {
    public final PdfViewerActivity activity;

    public FavoriteAction(PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.logEvent("viewer_fav");
        // Nothing runs when no file is open.
        if (pdfViewerActivity.filePath != null) {
            if (pdfViewerActivity.bookmarked) {
                // A bookmarked file gets a list-update coroutine, otherwise a file-add coroutine;
                // the trailing 3 is passed through to k unchanged.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentListUpdateCoroutine(pdfViewerActivity, null));
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentFileAddCoroutine(pdfViewerActivity, null));
            }
        }
        return Unit.INSTANCE;
    }
}
