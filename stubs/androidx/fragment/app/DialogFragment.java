// Stand-in for androidx.fragment.app.DialogFragment (androidx.fragment): a fragment shown in its
// own Dialog. q0, r0 and x0 are the names the code reads the style, theme and dialog by; p0 is
// show and m0 dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public int q0;
    public int r0;
    public Dialog x0;
    private boolean cancelable = true;

    public DialogFragment() {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), r0);
    }

    /**
     * Only stores both values, unlike DialogFragment, which also switches to Theme_Panel for
     * STYLE_NO_FRAME or STYLE_NO_INPUT and applies the style's window flags.
     */
    public void setStyle(int style, int theme) {
        q0 = style;
        r0 = theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (x0 != null) {
            x0.setCancelable(cancelable);
        }
    }

    public final Dialog getDialog() {
        return x0;
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public final void p0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismiss() {
        m0(false, false);
    }

    public final void m0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (x0 != null && !fromOnDismiss) {
            x0.setOnDismissListener(null);
            x0.dismiss();
        }
        if (fragmentManager != null && fragmentManager.fragments.contains(this)) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }

    @Override
    void moveTo(int target) {
        super.moveTo(target);
        if (state >= VIEW_CREATED && x0 == null) {
            // Built after onCreateView here, so the view was inflated with the activity's context,
            // unlike DialogFragment, which builds the dialog first and inflates with its themed
            // context.
            x0 = onCreateDialog(null);
            x0.setCancelable(cancelable);
            View content = getView();
            if (content != null) {
                x0.setContentView(content);
            }
            x0.setOnDismissListener(this);
        }
        if (state >= STARTED && x0 != null && !x0.isShowing()) {
            x0.show();
        }
        if (state < VIEW_CREATED && x0 != null) {
            x0.setOnDismissListener(null);
            x0.dismiss();
            x0 = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        m0(true, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
