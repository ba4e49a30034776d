// Stand-in for com.google.android.material.transition.MaterialContainerTransform (Material): the
// shared-element container transform. It keeps its settings; no animation runs here.
package com.google.android.material.transition;

import androidx.transition.Transition;

public class MaterialContainerTransform extends Transition {
    /** The settings, under the field names some code sets them by: M drawing view id, T scrim
     * colour, Q and S two of the container colours (setAllContainerColors sets them all). */
    public int M, T, Q, S;
    private int endContainerColor;

    public void setDrawingViewId(int drawingViewId) {
        M = drawingViewId;
    }

    public int getDrawingViewId() {
        return M;
    }

    public void setScrimColor(int scrimColor) {
        T = scrimColor;
    }

    public int getScrimColor() {
        return T;
    }

    public void setAllContainerColors(int containerColor) {
        Q = containerColor;
        endContainerColor = containerColor;
        S = containerColor;

    }

    /** setPathMotion, as some code calls it. */
    public void D(androidx.transition.PathMotion pathMotion) {
        setPathMotion(pathMotion);
    }
}

