// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableIntegerValue.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Lacks the library's createAnimation.
 */
public class AnimatableIntegerValue extends BaseAnimatableValue<Integer, Integer> {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
