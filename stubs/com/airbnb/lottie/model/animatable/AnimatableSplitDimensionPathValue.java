// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue: a
// point whose x and y are animated apart.
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * No createAnimation here; the library's returns a split-dimension path animation over both
 * values.
 */
public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue animatableXDimension;
    public final AnimatableFloatValue animatableYDimension;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue x, AnimatableFloatValue y) {
        this.animatableXDimension = x;
        this.animatableYDimension = y;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return animatableXDimension.isStatic() && animatableYDimension.isStatic();
    }
}
