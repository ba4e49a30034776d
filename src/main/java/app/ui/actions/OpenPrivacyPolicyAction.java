/*
 * No-argument settings action that passes settings_privacy to openPage and then asks Android to
 * show the privacy policy page with a VIEW intent. If startActivity throws, for example when no
 * app can handle the intent, it starts the ShowLinksDownToast block on the main dispatcher
 * instead.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Intent;
import android.net.Uri;

import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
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
            // The string action is the value of Intent.ACTION_VIEW.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy.html")));
        } catch (Exception unused) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The fallback is launched on Main and invoke does not wait for it, so it still
            // returns Unit right away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLinksDownToast(fragment).block());
        }
        return Unit.INSTANCE;
    }
}
