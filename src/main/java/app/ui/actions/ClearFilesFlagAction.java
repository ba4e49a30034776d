package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;

/**
 * Shared no-argument callback that clears the interstitial-shown flag so a later ad may show
 * again.
 */
public final class ClearFilesFlagAction extends kd.j_2 implements jd.a_2 {
    public static final ClearFilesFlagAction instance = new ClearFilesFlagAction();

    public ClearFilesFlagAction() {
        super(0);
    }

    @Override
    public final Object a() {
        FilesFragment.interstitialShown = false;
        return zc.k_2.a;
    }
}
