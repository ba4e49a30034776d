// Stand-in for com.google.android.material.transition.MaterialArcMotion (Material): an arc-shaped
// path for a transition.
package com.google.android.material.transition;

import androidx.transition.PathMotion;

public class MaterialArcMotion extends PathMotion {
}
