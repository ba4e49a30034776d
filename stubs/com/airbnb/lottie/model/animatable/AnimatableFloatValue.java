// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableFloatValue.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Lacks the library's createAnimation.
 */
public class AnimatableFloatValue extends BaseAnimatableValue<Float, Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
