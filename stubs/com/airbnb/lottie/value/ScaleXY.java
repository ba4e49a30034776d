// Stands in for Lottie's com.airbnb.lottie.value.ScaleXY.
package com.airbnb.lottie.value;

public class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }
}
