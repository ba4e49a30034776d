// Stand-in for androidx.navigation.ui.NavigationUI (navigation-ui): a bottom bar's item navigates
// to the destination with its id, above the start destination (the back stack is popped to it
// first), and the bar follows the current destination.
package androidx.navigation.ui;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationUI {
    public static void setupWithNavController(NavigationBarView bar, NavController controller) {
        bar.setOnItemSelectedListener(item -> {
            if (controller.getCurrentDestination() != null && controller.getCurrentDestination().id == item.getItemId()) {
                return true;
            }
            // The popped entries are discarded, whereas androidx saves and restores each item's
            // back stack.
            while (controller.popBackStack()) {
                // down to the start destination
            }
            if (controller.getCurrentDestination().id != item.getItemId()) {
                controller.navigate(item.getItemId());
            }
            return true;
        });
        controller.addOnDestinationChangedListener((c, destination) -> bar.markSelected(destination.id));
    }
}
