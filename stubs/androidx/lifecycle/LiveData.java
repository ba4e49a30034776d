// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core): a value observed on the main
// thread, delivered to observers whose owner is at least started. Members keep the names the code
// calls them by.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    public static final Object k = new Object();
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public volatile Object e = k;

    public LiveData() {
    }

    public LiveData(T value) {
        e = value;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return e == k ? null : (T) e;
    }

    /**
     * There is no main-thread check here, whereas androidx's setValue throws when called off the
     * main thread.
     */
    protected void setValue(T value) {
        e = value;
        for (Map.Entry<Observer<? super T>, LifecycleOwner> entry : new LinkedHashMap<>(observers).entrySet()) {
            LifecycleOwner owner = entry.getValue();
            if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                entry.getKey().onChanged(value);
            }
        }
    }

    protected void postValue(T value) {
        MAIN.post(() -> setValue(value));
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.put(observer, owner);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            } else if (event == Lifecycle.Event.ON_START && e != k && observers.containsKey(observer)) {
                observer.onChanged(getValue());
            }
        });
        if (e != k && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            observer.onChanged(getValue());
        }
    }

    /** observe */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void observeForever(Observer<? super T> observer) {
        observers.put(observer, null);
        if (e != k) {
            observer.onChanged(getValue());
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }
}
