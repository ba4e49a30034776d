/*
 * Adjusts MainActivity's chrome whenever the NavController changes destination. Five top-level
 * destinations show the bottom navigation bar and paint the system navigation bar with
 * navBarColor. Every other destination hides the bottom bar and uses surfaceColor. Each change is
 * also logged.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import com.veltazo.pdf.MainActivity;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // A new top-level screen must be added to this case list; otherwise it falls to the
        // default branch and loses the bottom bar.
        switch(destination.id) {
            case R.id.booksFragment:
            case R.id.filesFragment2:
            case R.id.foldersFragment2:
            case R.id.foryouFragment:
            case R.id.settingsFragment: {
                View bottomNav = this.activity.getBinding().bottomNav;
                Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.bottomNav");
                // 0 is View.VISIBLE.
                bottomNav.setVisibility(0);
                this.activity.getWindow().setNavigationBarColor(this.activity.navBarColor);
                break;
            }
            default: {
                View bottomNav = this.activity.getBinding().bottomNav;
                Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.bottomNav");
                // 8 is View.GONE, so the bottom bar gives up its layout space rather than only
                // turning invisible.
                bottomNav.setVisibility(8);
                this.activity.getWindow().setNavigationBarColor(this.activity.surfaceColor);
                break;
            }
        }

        Log.i("MY_TAG", "onCreate: " + destination);
    }

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
