/*
 * Inflates the splash layout and gathers the views of its included content section into a nested
 * Content object. Content searches only inside the newLayout view, so all of its ids must live in
 * that include. Two pairs of fields share one view each, so code using either name drives the same
 * progress bar and text.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The splash screen's views (activity_splash with its splash_content include). The progress bar
 * and its percent text are reached as progressIndicator/progressText and as progressBar/percentText.
 */
public final class ActivitySplashBinding {
    public final FrameLayout root;
    public final Content newLayout;

    private ActivitySplashBinding(FrameLayout root) {
        this.root = root;
        // The include is found by R.id.newLayout. If that id is missing, findViewById gives null
        // and Content's first lookup throws.
        this.newLayout = new Content(root.findViewById(R.id.newLayout));
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static final class Content {
        public final TextView splashLayoutHeading;
        /**
         * Three loading steps, each with its row, spinner and check image, numbered 1 to 3 in the
         * same order across the three groups.
         */
        public final LinearLayout layoutLoading1, layoutLoading2, layoutLoading3;
        public final ProgressBar splashProgress1, splashProgress2, splashProgress3;
        public final ImageView splashChecked1, splashChecked2, splashChecked3;
        public final ProgressBar progressIndicator, progressBar;
        public final TextView progressText, percentText;

        Content(View view) {
            splashLayoutHeading = view.findViewById(R.id.splashLayoutHeading);
            layoutLoading1 = view.findViewById(R.id.layoutLoading1);
            layoutLoading2 = view.findViewById(R.id.layoutLoading2);
            layoutLoading3 = view.findViewById(R.id.layoutLoading3);
            splashProgress1 = view.findViewById(R.id.splashProgress1);
            splashProgress2 = view.findViewById(R.id.splashProgress2);
            splashProgress3 = view.findViewById(R.id.splashProgress3);
            splashChecked1 = view.findViewById(R.id.splashChecked1);
            splashChecked2 = view.findViewById(R.id.splashChecked2);
            splashChecked3 = view.findViewById(R.id.splashChecked3);
            progressIndicator = view.findViewById(R.id.progressIndicator);
            // progressBar is the same object as progressIndicator, not a second lookup, so
            // progress set through one shows in the other.
            progressBar = progressIndicator;
            progressText = view.findViewById(R.id.progressText);
            // Likewise, percentText is progressText, so text set under either name lands in one
            // TextView.
            percentText = progressText;
        }
    }
}
