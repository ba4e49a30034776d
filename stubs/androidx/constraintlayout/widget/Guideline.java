// Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout): an invisible,
// empty view (the stand-in ConstraintLayout lays out by order, not by guidelines).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        this(context, null);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setVisibility call still shows it in this stub, unlike Guideline, which ignores
        // such calls.
        setVisibility(GONE);
    }
}
