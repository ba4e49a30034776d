package app.ui.actions;

import android.content.Intent;
import android.net.Uri;

import com.veltazo.pdf.fragments.SettingsFragment;

import core.Unit;
import functions.Action;
import runtime.FunctionBase;

/**
 * Opens the privacy policy in a browser. If no app can handle the link, it shows a toast through a
 * coroutine.
 */
public final class OpenPrivacyPolicyAction extends FunctionBase implements Action {
    public final SettingsFragment fragment;

    public OpenPrivacyPolicyAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int NO_VALUE = SettingsFragment.NO_VALUE;
        SettingsFragment fragment = this.fragment;
        fragment.openPage("settings_privacy");
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy.html")));
        } catch (Exception unused) {
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = async.CoroutineDispatchers.defaultDispatcher;
            // The fallback launches on a different dispatcher than the background one, since the
            // toast needs a suitable thread.
            app.ads.CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(kotlinx.coroutines.internal.k_2.a), null, new ShowLinksDownToast(fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
