/*
 * No-argument settings action that passes settings_premium to openPage on the fragment and, when
 * the host is a MainActivity, shows that activity's premiumDialog through its support fragment
 * manager under the tag premium.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsPremiumAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsPremiumAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        fragment.openPage("settings_premium");
        FragmentActivity activity = this.fragment.getActivity();
        // Null when the fragment is detached or hosted by another activity type, in which case no
        // dialog is shown.
        MainActivity main = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (main != null) {
            try {
                // Any exception from show is caught and dropped, so a failed show leaves the
                // settings screen as it was.
                main.premiumDialog.show(main.getSupportFragmentManager(), "premium");
            } catch (Exception ignored) {
                // ignored
            }
        }
    }
}
