/*
 * Dialog click handler used by two screens and picked by kind; the host must be the fragment type
 * that its kind expects, or the cast fails.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.veltazo.pdf.fragments.FilesFragment;
import com.veltazo.pdf.fragments.SettingsFragment;

public final class FilesOrSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment host;
    public final int kind;

    public FilesOrSettingsDialogClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Fragment host2 = this.host;
        // kind 0 is used from FilesFragment, any other value from SettingsFragment
        switch (kind) {
            case 0: {
                FilesFragment host = (FilesFragment) host2;
                MutableLiveData<Boolean> defaultMode = FilesFragment.DEFAULT_MODE;
                // This branch does not dismiss the dialog itself.
                host.checkAppUpdate();
                return;
            }
            default: {
                SettingsFragment host3 = (SettingsFragment) host2;
                int defaultMode = SettingsFragment.DEFAULT_MODE;
                // Starts DeleteFavoriteCoroutine's block on a new IO scope and dismisses the
                // dialog right away, without waiting for the coroutine; that scope is not tied to
                // the fragment's lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DeleteFavoriteCoroutine.block(host3));
                dialog.dismiss();
                return;
            }
        }
    }
}
