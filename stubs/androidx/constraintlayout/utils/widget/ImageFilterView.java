// Stand-in for androidx.constraintlayout.utils.widget.ImageFilterView (constraintlayout): a plain
// ImageView.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Ignores the saturation, contrast, round and crossfade attributes that the real view applies.
 */
public class ImageFilterView extends ImageView {
    public ImageFilterView(Context context) {
        super(context);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
