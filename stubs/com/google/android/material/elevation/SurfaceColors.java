// Stand-in for Material Components' SurfaceColors (com.google.android.material.elevation): the
// surface colour at elevations 0 to 5, here the theme's background colour for every level.
package com.google.android.material.elevation;

import android.content.Context;
import android.content.res.TypedArray;

public enum SurfaceColors {
    SURFACE_0, SURFACE_1, SURFACE_2, SURFACE_3, SURFACE_4, SURFACE_5;

    public int getColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        try {
            // The same colour comes back for every level; the library tints colorSurface more at
            // each level.
            return a.getColor(0, 0xFFFFFFFF);
        } finally {
            a.recycle();
        }
    }
}
