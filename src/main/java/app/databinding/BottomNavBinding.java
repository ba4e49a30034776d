/*
 * Holds the views of the main activity layout. inflate builds the root ConstraintLayout with no
 * parent and looks up the bottom navigation by id. The constructor stores that one
 * BottomNavigationView under four field names, so each name reaches the same view.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final BottomNavigationView bottomNavigation;
    /** The bottom navigation again, under the names the folder and search screens use. */
    public final BottomNavigationView bottomBar;
    public final BottomNavigationView backButton;

    public BottomNavBinding(ConstraintLayout rootView, BottomNavigationView bottomNav) {
        this.root = rootView;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNav;
        this.bottomBar = bottomNav;
        this.backButton = bottomNav;
    }

    public static BottomNavBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller has to
        // attach it.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.activity_main, null, false);
        // findViewById returns null when the id is absent, and that null would be stored in all
        // four fields with no check.
        return new BottomNavBinding(root, root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.bottomNav));
    }
}
