// Stand-in for androidx.constraintlayout.widget.Barrier (constraintlayout): a constraint helper
// with no size of its own; here a plain, empty View.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures from its layout params, unlike the real helper, which measures to zero size.
 */
public class Barrier extends View {
    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
