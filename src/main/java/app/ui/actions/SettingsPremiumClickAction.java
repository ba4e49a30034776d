/*
 * No-argument settings action with the same steps as SettingsPremiumAction: it passes
 * settings_premium to openPage and, when the host is a MainActivity, shows its premiumDialog under
 * the tag premium.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsPremiumClickAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsPremiumClickAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        fragment.openPage("settings_premium");
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null for a detached fragment, which makes this null and skips the dialog.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            try {
                // Exceptions from show are caught and ignored, so a failure here only means the
                // dialog does not appear.
                mainActivity.premiumDialog.show(mainActivity.getSupportFragmentManager(), "premium");
            } catch (Exception exception) {
                // ignored
            }
        }
    }
}
