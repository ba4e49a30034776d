package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewerBinding {
    public final ConstraintLayout root;
    public final View headerView;
    public final View footerView;
    public final Object data;
    public final Object extras;

    // The trailing int is accepted but not used.
    public ViewerBinding(ConstraintLayout rootView, View headerView, View footerView, Object listView, Object spinner, int mode) {
        this.root = rootView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.data = listView;
        this.extras = spinner;
    }
}
