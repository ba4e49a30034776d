/*
 * Holds a sort screen's fragment container, radio group and label. The constructor stores these
 * three as given and accepts the root ConstraintLayout without keeping it.
 */
package app.databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class SortBinding {
    public final FragmentContainerView fragmentContainer;
    public final RadioGroup sortGroup;
    public final TextView label;

    public SortBinding(
            ConstraintLayout rootView,
            FragmentContainerView fragmentContainer,
            RadioGroup sortGroup,
            TextView label
    ) {
        this.fragmentContainer = fragmentContainer;
        this.sortGroup = sortGroup;
        this.label = label;
    }
}
