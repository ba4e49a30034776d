// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel).
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    final Map<String, Object> tags = new HashMap<>();

    protected void onCleared() {
    }

    final void clear() {
        for (Object tag : tags.values()) {
            if (tag instanceof Closeable) {
                // Close failures are dropped here; the library wraps them in RuntimeException.
                try {
                    ((Closeable) tag).close();
                } catch (IOException ignored) {
                }
            }
        }
        onCleared();
    }
}
