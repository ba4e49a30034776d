// Stand-in for androidx.navigation.ui.NavigationUI (navigation-ui): a bottom bar's item navigates
// to the destination with its id, and the bar follows the current destination.
package androidx.navigation.ui;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationUI {
    public static void setupWithNavController(NavigationBarView bar, NavController controller) {
        bar.setOnItemSelectedListener(item -> {
            if (controller.getCurrentDestination() != null && controller.getCurrentDestination().id == item.getItemId()) {
                return true;
            }
            controller.navigate(item.getItemId());
            return true;
        });
        controller.addOnDestinationChangedListener((c, destination) -> bar.markSelected(destination.id));
    }
}
