// Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity): the newest enabled
// callback handles back; with none, the fallback (the activity's own back) runs.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.removers.add(() -> callbacks.remove(callback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The callback is added at once and removed only on destroy. The library adds it on
        // ON_START and drops it on ON_STOP, so there a stopped owner's callback does not handle
        // back.
        addCallback(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        });
    }

    public void onBackPressed() {
        for (Iterator<OnBackPressedCallback> it = callbacks.descendingIterator(); it.hasNext(); ) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
