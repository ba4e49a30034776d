// Stand-in for androidx.navigation.NavDestination (androidx.navigation): one destination of the
// graph, the fragment class that shows it, and its actions.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    public final int id;
    public final String className;
    public final CharSequence label;
    final Map<Integer, Integer> actions = new HashMap<>();

    public NavDestination(int id, String className, CharSequence label) {
        this.id = id;
        this.className = className;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "Destination(" + className + ") label=" + label;
    }
}
