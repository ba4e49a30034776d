// Stand-in for androidx.transition.Fade (androidx.transition): a fade in or out (no animation
// runs here).
package androidx.transition;

/**
 * Extends Transition directly, whereas androidx's Fade extends Visibility.
 */
public class Fade extends Transition {
}
