// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment): keeps the fragments of an
// activity (or of a parent fragment), puts their views into their containers, moves them with
// the host's state and keeps a back stack of transactions. C is the name the code calls
// findFragmentById by, I the name of isLoggingEnabled.
package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    final ArrayDeque<FragmentTransaction> backStack = new ArrayDeque<>();
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /**
     * Reads only Log.isLoggable, whereas androidx's isLoggingEnabled is also true once
     * FragmentManager.enableDebugLogging has been turned on.
     */
    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    public Fragment C(int id) {
        return findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.pop().undo();
        return true;
    }

    /**
     * Pops at once, whereas androidx's popBackStack only enqueues the pop to run later on the main
     * thread.
     */
    public void popBackStack() {
        popBackStackImmediate();
    }

    ViewGroup findContainer(int id) {
        if (id == 0) {
            return null;
        }
        View root = parent != null ? parent.getView() : host.getWindow().getDecorView();
        return root == null ? null : root.findViewById(id);
    }

    void add(Fragment fragment, int containerId, String tag) {
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    void remove(Fragment fragment) {
        fragments.remove(fragment);
        fragment.moveTo(Fragment.INITIALIZING);
    }

    void moveTo(int target) {
        state = target;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(target);
        }
    }
}
