/*
 * Back action used while files are multi-selected. It records the event and sets the adapter's
 * shared hasSelection flag to false, the same step the files back-press callback takes during
 * multi-selection.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.adapters.DocumentAdapter;

public final class FilesMultiBackAction extends Lambda implements Function0 {
    public final FilesFragment fragment;

    public FilesMultiBackAction(FilesFragment filesFragment) {
        super(0);
        this.fragment = filesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FilesFragment fragment = this.fragment;
        fragment.trackEvent("files_multi_back");
        DocumentAdapter.hasSelection.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
