/*
 * Handles back presses on the files screen in three stages. A press during multi-selection only
 * clears the shared selection flag. A first press shows a toast and sets the fragment's
 * backPressedOnce flag, and a press while that flag is set ends the process. After setting the
 * flag, it launches ExitApplicationCoroutine with the fragment on an IO-dispatched scope.
 */
package app.ui.actions;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlinx.coroutines.Dispatchers;

import app.adapters.DocumentAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FilesBackPressCallback extends OnBackPressedCallback {
    public final FilesFragment fragment;

    public FilesBackPressCallback(FilesFragment filesFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.fragment = filesFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        if (this.fragment.isMultiSelecting) {
            DocumentAdapter.hasSelection.setValue(Boolean.FALSE);
            return;
        }
        FilesFragment fragment = this.fragment;
        if (fragment.backPressedOnce) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        if (!fragment.backPressedOnce) {
            Toast.makeText(fragment.requireContext(), "Press Again to Exit", Toast.LENGTH_SHORT).show();
        }
        fragment.backPressedOnce = true;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ExitApplicationCoroutine.INSTANCE.invoke(fragment, cont));
    }
}
