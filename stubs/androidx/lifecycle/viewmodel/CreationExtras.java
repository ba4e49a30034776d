// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel).
package androidx.lifecycle.viewmodel;

/**
 * Holds no values and has no get(key), unlike the library's.
 */
public abstract class CreationExtras {
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
