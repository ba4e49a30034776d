/*
 * No-argument callback that opens the book details fragment's download dialog and then asks the
 * fragment's contentAdapter to load the stored title and url, returning Unit.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.BookDetailsFragment;

import kotlin.Unit;
import app.download.BookDownloader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookDetailsLoadAction extends Lambda implements Function0 {
    public final BookDetailsFragment fragment;
    public final String title;
    public final String url;

    public BookDetailsLoadAction(BookDetailsFragment bookDetailsFragment, String str, String str2) {
        super(0);
        this.fragment = bookDetailsFragment;
        this.title = str;
        this.url = str2;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAGS = BookDetailsFragment.DEFAULT_FLAGS;
        BookDetailsFragment bookDetailsFragment = this.fragment;
        // The dialog is shown first, so it appears even when no adapter is set.
        bookDetailsFragment.showDownloadDialog();
        BookDownloader adapter = bookDetailsFragment.contentAdapter;
        // With a null contentAdapter nothing is loaded, and the call still completes normally.
        if (adapter != null) {
            adapter.load(this.title, this.url);
        }
        return Unit.INSTANCE;
    }
}
