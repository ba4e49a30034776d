/*
 * Adapter whose execute returns the store's hasPendingEvents answer for a context. Its g, on true,
 * refreshes a WordFragment's list visibility and passes FALSE to the FilesFragment's loadingState
 * through i.
 */
package app.scheduler;

import androidx.lifecycle.b0_2;

import fileactions.WordFragment;
import com.veltazo.pdf.fragments.FilesFragment;
import runner.TaskRunner;
import runtime.Check;
import transport.TransportContext;

/**
 * execute treats localeCode and data as EventRuntime and TransportContext. g treats them as
 * WordFragment and FilesFragment.
 */
public final class UpdateCallback implements TaskRunner.Task, b0_2 {

    public final Object localeCode;
    public final Object data;

    public UpdateCallback(Object localeCode, Object data) {
        this.localeCode = localeCode;
        this.data = data;
    }

    @Override
    public final Object execute() {
        return ((EventRuntime) this.localeCode).store.hasPendingEvents((TransportContext) this.data);
    }

    @Override
    public final void g(Object obj) {
        WordFragment allFilesFragment = (WordFragment) localeCode;
        FilesFragment filesFragment = (FilesFragment) data;
        Boolean it = (Boolean) obj;
        int i = WordFragment.ZERO_POSITION;
        Check.checkNotNullParameter(allFilesFragment, "this$0");
        Check.checkNotNullParameter(filesFragment, "$this_apply");
        Check.checkNotNullExpressionValue(it, "update");
        if (it.booleanValue()) {
            // A true value that arrives while isHiddenFromUser is set is dropped; nothing here
            // keeps it for later, and false is ignored as well.
            if (!allFilesFragment.isHiddenFromUser) {
                allFilesFragment.updateListVisibility();
                // Runs after updateListVisibility, so loadingState is touched only once the list
                // visibility has been updated.
                filesFragment.loadingState.i(Boolean.FALSE);
            }
        }
    }
}
