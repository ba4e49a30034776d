/*
 * Binds the access placeholder. bind casts the given view to ConstraintLayout, so a view of any
 * other type throws ClassCastException. The constructor finds the grant button once by id.
 */
package permission;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The "allow access to your documents" placeholder (permission_placeholder); its grant button is
 * reached as button, actionText or grantButton.
 */
public final class PermissionPlaceholderBinding {
    public final ConstraintLayout root;
    public final TextView button;
    public final TextView actionText;
    public final TextView grantButton;

    private PermissionPlaceholderBinding(ConstraintLayout root) {
        this.root = root;
        this.button = root.findViewById(R.id.grant_button);
        // actionText and grantButton hold the same TextView as button, so a listener or text set
        // through any of the three names reaches that one view.
        this.actionText = button;
        this.grantButton = button;
    }

    public static PermissionPlaceholderBinding bind(View view) {
        return new PermissionPlaceholderBinding((ConstraintLayout) view);
    }
}
