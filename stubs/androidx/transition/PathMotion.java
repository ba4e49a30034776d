// Stand-in for androidx.transition.PathMotion (androidx.transition): the path a moving view takes
// during a transition.
package androidx.transition;

/**
 * Has no abstract getPath, unlike androidx's PathMotion.
 */
public abstract class PathMotion {
}
