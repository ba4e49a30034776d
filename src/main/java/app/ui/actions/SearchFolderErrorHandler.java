/*
 * Coroutine exception handler that turns off the fragment's searching state when an uncaught
 * exception reaches it; the exception itself is neither logged nor rethrown.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.SearchFolderFragment;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SearchFolderErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchFolderFragment fragment;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.fragment.setSearching(false);

    }

    public SearchFolderErrorHandler(SearchFolderFragment searchFolderFragment) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // element in a context.
        super(CoroutineExceptionHandler.Key);
        this.fragment = searchFolderFragment;
    }
}
