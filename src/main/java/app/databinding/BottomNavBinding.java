package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;

    /**
     * This only holds references and does no lookup or null checks.
     */
    public BottomNavBinding(ConstraintLayout rootView, BottomNavigationView bottomNav) {
        this.root = rootView;
        this.bottomNav = bottomNav;
    }
}
