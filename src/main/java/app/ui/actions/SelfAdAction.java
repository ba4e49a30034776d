/*
 * No-argument settings action that passes self_ad to openPage on the fragment and, when the host
 * activity is a MainActivity, hands it to the static openOrInstallViewer.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfAdAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SelfAdAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        fragment.openPage("self_ad");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment or a different host activity gives null here, and the action then
        // does nothing beyond the openPage call.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            SettingsFragment.openOrInstallViewer(mainActivity);
        }
    }
}
