/*
 * A no-argument Kotlin function object. Each call first passes "settings_share" to
 * fragment.openPage, then opens a chooser for a text/plain send intent whose subject is the app
 * name and whose text is the Play Store details link built from the running package name. It
 * always returns Unit.
 */
package app.ui.actions;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The settings "share" entry: offers the app's store link to any app that shares text.
 */
public final class ShareClickListener extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public ShareClickListener(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.openPage("settings_share");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns a null activity, which fails this test, so nothing opens;
        // openPage has already run by then.
        if (activity instanceof MainActivity) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        }
        return Unit.INSTANCE;
    }
}
