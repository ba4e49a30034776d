/*
 * Builds a dialog with no title that the user cannot cancel, holding a spinner beside the
 * loading-ad label, shows it, and records it in two static fields so other code can find and close
 * it. k creates views and shows a window at once, so it has to run on the UI thread with a live
 * activity.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The "loading ad" dialog shown while an interstitial is prepared. The ad code reaches it as
 * x3_2: k shows it, q is the dialog and r tells whether it is showing; whoever dismisses it
 * clears r.
 */
public final class LoadingDialog {
    public static Dialog q;
    public static boolean r;

    /** Shows the dialog over the activity; it cannot be cancelled by the user. */
    public static void k(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 24 dp to pixels and truncates: density 2.0 gives 48 px and density 2.75 gives
        // 66 px. The same value pads all four sides and the gap before the label.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(R.string.loading_ad);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        // q and r are set before show, and every call replaces q with the new dialog.
        q = dialog;
        r = true;
        dialog.show();
    }
}
