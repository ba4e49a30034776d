// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.PathKeyframe: a point keyframe.
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframe extends Keyframe<PointF> {
    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        // Builds no Path between the points, unlike Lottie's.
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
    }
}
