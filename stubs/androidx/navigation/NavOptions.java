// Stand-in for androidx.navigation.NavOptions (androidx.navigation); no option changes how the
// stand-in navigates.
package androidx.navigation;

public final class NavOptions {
}
