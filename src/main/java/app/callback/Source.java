/*
 * Declares a nested Listener callback whose deliver method receives a Provider of T.
 */
package app.callback;

public interface Source<T> {
    public interface Listener<T> {
        void deliver(com.google.firebase.inject.Provider<T> result);
    }
}
