/*
 * Holds the settings screen's views and exposes some again under second names, so rows, labels,
 * switches and the self-ad card are reached through fixed fields. Every field but one comes from
 * the constructor. viewerScrollMode is found by id inside the root passed in, so that root must
 * already contain the inflated layout when the constructor runs.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.PremiumParentBinding;

/**
 * The settings screen (fragment_settings). Its actions also reach the theme, scroll mode and
 * language labels as themeText, scrollModeText and languageLabel, and the viewer's dark-mode
 * switch (switch2) as darkModeSwitch.
 */
public final class SettingsBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout Favs;
    public final ConstraintLayout darkTheme;
    public final ImageView imageView4;
    public final TextView lang;
    public final TextView languageLabel;
    public final ConstraintLayout languages;
    public final MaterialButton materialButtonAd;
    public final TextView orientation;
    public final TextView scrollModeText;
    public final PremiumParentBinding premiumParent;
    public final ConstraintLayout privacy;
    public final ConstraintLayout rateUs;
    public final ConstraintLayout recents;
    public final MaterialCardView selfAdContainer;
    public final ConstraintLayout share;
    public final MaterialSwitch switch1;
    public final MaterialSwitch switch2;
    /**
     * darkModeSwitch is the same switch as switch2. A checked listener set through either name
     * replaces the one set through the other, and toggling one toggles the same control.
     */
    public final MaterialSwitch darkModeSwitch;
    public final TextView textSelfAd;
    public final MaterialTextView textView29;
    public final TextView them;
    public final TextView themeText;
    public final ConstraintLayout theme;
    public final TextView tools;
    /** The scroll-mode row, which opens the scroll-mode dialog. */
    public final ConstraintLayout viewerScrollMode;

    /**
     * Twenty-one views come in, many of them the same type side by side (ConstraintLayout rows,
     * two MaterialSwitches, TextView labels). The argument order must match the parameter list
     * exactly, because a swap still compiles.
     */
    public SettingsBinding(CoordinatorLayout root, ConstraintLayout Favs, ConstraintLayout darkTheme, ImageView imageView4,
            TextView lang, ConstraintLayout languages, MaterialButton materialButtonAd, TextView orientation,
            PremiumParentBinding premiumParent, ConstraintLayout privacy, ConstraintLayout rateUs, ConstraintLayout recents,
            MaterialCardView selfAdContainer, ConstraintLayout share, MaterialSwitch switch1, MaterialSwitch switch2,
            TextView textSelfAd, MaterialTextView textView29, TextView them, ConstraintLayout theme, TextView tools) {
        this.root = root;
        this.Favs = Favs;
        this.darkTheme = darkTheme;
        this.imageView4 = imageView4;
        this.lang = lang;
        this.languageLabel = lang;
        this.languages = languages;
        this.materialButtonAd = materialButtonAd;
        this.orientation = orientation;
        // scrollModeText is the same view as orientation, so text written through one name is what
        // the other shows.
        this.scrollModeText = orientation;
        this.premiumParent = premiumParent;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.recents = recents;
        this.selfAdContainer = selfAdContainer;
        this.share = share;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.darkModeSwitch = switch2;
        this.textSelfAd = textSelfAd;
        this.textView29 = textView29;
        this.them = them;
        this.themeText = them;
        this.theme = theme;
        this.tools = tools;
        // findViewById searches the whole tree under root and returns null when no view has that
        // id, which would leave viewerScrollMode null.
        this.viewerScrollMode = root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.viewerScrollMode);
    }
}
