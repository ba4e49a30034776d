/*
 * Stores the premium block's root, button and two texts exactly as the constructor receives them.
 * Nothing is looked up here, so the caller decides which views end up in the fields.
 */
package viewbinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The premium offer block included in the settings screen (premium_parent).
 */
public final class PremiumParentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button2;
    public final TextView textView31;
    public final TextView textView32;

    public PremiumParentBinding(ConstraintLayout root, AppCompatButton button2, TextView textView31, TextView textView32) {
        this.root = root;
        this.button2 = button2;
        this.textView31 = textView31;
        this.textView32 = textView32;
    }
}
