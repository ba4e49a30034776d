// Stands in for Lottie's com.airbnb.lottie.parser.KeyframeParser: one keyframe, static or animated
// (start frame "t", start value "s", end value "e"; easing is not read: keyframes run linearly).
package com.airbnb.lottie.parser;

import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public class KeyframeParser {
    static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e");

    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                // Hold keyframes ("h") are skipped with the rest, so a held value still runs on to
                // the next keyframe's value. Lottie keeps it fixed until the next keyframe.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe<>(composition, startValue, endValue, new LinearInterpolator(), startFrame, null);
    }
}
