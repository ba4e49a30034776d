// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableValue: a property's keyframes.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
