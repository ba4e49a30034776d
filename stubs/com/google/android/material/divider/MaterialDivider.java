// Stand-in for com.google.android.material.divider.MaterialDivider (Material): a plain View.
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context, AttributeSet attrs) {
        // Draws nothing; the library draws a thin divider line.
        super(context, attrs);
    }
}
