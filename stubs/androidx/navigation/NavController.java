// Stand-in for androidx.navigation.NavController (androidx.navigation): reads the graph from an
// XML resource and swaps fragments in its NavHostFragment, keeping a back stack.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<Integer, NavDestination> destinations = new HashMap<>();
    private final ArrayDeque<NavDestination> backStack = new ArrayDeque<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private int startDestination;

    public NavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Reads a navigation graph: fragment elements with their actions, and the start. */
    public void setGraph(XmlResourceParser parser) {
        try {
            NavDestination current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "navigation":
                        // A nested navigation element overwrites the start destination here,
                        // whereas androidx reads it as a nested graph with its own start.
                        startDestination = appAttribute(parser, "startDestination");
                        break;
                    case "fragment":
                        current = new NavDestination(parser.getAttributeResourceValue(ANDROID, "id", 0),
                                parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(ANDROID, "label"));
                        destinations.put(current.id, current);
                        break;
                    case "action":
                        // Only an action's destination is kept; its app:popUpTo,
                        // app:launchSingleTop and argument defaults are ignored, unlike androidx.
                        current.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), appAttribute(parser, "destination"));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        show(destinations.get(startDestination), null, false);
    }

    private static int appAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        NavDestination current = backStack.peek();
        Integer target = current == null ? null : current.actions.get(resId);
        NavDestination destination = destinations.get(target != null ? target : resId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found from the current destination " + current);
        }
        show(destination, args, true);
    }

    /**
     * The NavOptions are ignored, so popUpTo, launchSingleTop and animations have no effect,
     * unlike androidx.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args);
    }

    /**
     * The extras are ignored as well, so shared-element transitions never run.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
        navigate(resId, args);
    }

    private void show(NavDestination destination, Bundle args, boolean addToBackStack) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate " + destination.className, e);
        }
        fragment.setArguments(args);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        backStack.push(destination);
        dispatch(destination);
    }

    private void dispatch(NavDestination destination) {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination);
        }
    }

    public NavDestination getCurrentDestination() {
        return backStack.peek();
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        fragmentManager.popBackStackImmediate();
        backStack.pop();
        dispatch(backStack.peek());
        return true;
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.onDestinationChanged(this, backStack.peek());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }
}
