// Stand-in for androidx.fragment.app.FragmentTransaction (androidx.fragment): a list of adds and
// removes, run when committed; one added to the back stack is undone by a pop.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private final List<Runnable> undo = new ArrayList<>();
    private boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerViewId, tag));
        undo.add(0, () -> manager.remove(fragment));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        undo.add(0, () -> manager.add(fragment, fragment.containerId, fragment.tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        for (Fragment old : manager.getFragments()) {
            if (old.containerId == containerViewId) {
                remove(old);
            }
        }
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    /**
     * Runs the operations at once and always returns 0, whereas androidx schedules them to run
     * later and returns the back stack entry id, or a negative number when the transaction was not
     * added to the back stack.
     */
    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        if (addToBackStack) {
            manager.backStack.push(this);
        }
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        commit();
    }

    void undo() {
        for (Runnable op : undo) {
            op.run();
        }
    }
}
