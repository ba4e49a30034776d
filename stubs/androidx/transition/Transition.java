// Stand-in for androidx.transition.Transition (androidx.transition): an animation between two
// scenes. Here it only holds its settings; no animation runs, views take their end state at once.
package androidx.transition;

public class Transition {
    private PathMotion pathMotion;

    public void setPathMotion(PathMotion pathMotion) {
        // Stores null as given, whereas androidx substitutes a straight path.
        this.pathMotion = pathMotion;
    }

    public PathMotion getPathMotion() {
        return pathMotion;
    }
}
