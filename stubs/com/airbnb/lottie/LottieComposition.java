// Stands in for Lottie's com.airbnb.lottie.LottieComposition: the parsers' warnings and the end frame.
package com.airbnb.lottie;

import android.util.Log;

import java.util.HashSet;

public class LottieComposition {
    public final HashSet<String> warnings = new HashSet<>();
    public float endFrame;

    public void addWarning(String warning) {
        Log.w("LOTTIE", warning);
        warnings.add(warning);
    }
}
