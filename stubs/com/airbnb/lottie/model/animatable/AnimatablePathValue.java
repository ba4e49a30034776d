// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatablePathValue: a keyframed point.
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatablePathValue extends BaseAnimatableValue<PointF, PointF> {
    public AnimatablePathValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
