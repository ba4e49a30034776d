// Stand-in for androidx.navigation.Navigator (androidx.navigation): only its Extras type is used.
package androidx.navigation;

public abstract class Navigator {
    public interface Extras {
    }
}
