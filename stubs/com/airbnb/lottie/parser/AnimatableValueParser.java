// Stands in for Lottie's com.airbnb.lottie.parser.AnimatableValueParser: keyframed floats and ints.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/**
 * Reads only floats and integers; Lottie's parser also reads points, colours, shapes, text and
 * other properties.
 */
public class AnimatableValueParser {
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        ValueParser<Float> floats = (r, scale) -> JsonUtils.valueFromObject(r) * scale;
        return new AnimatableFloatValue(KeyframesParser.parse(reader, composition, isDp ? Utils.dpScale() : 1f, floats, false));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        ValueParser<Integer> ints = (r, scale) -> Math.round(JsonUtils.valueFromObject(r) * scale);
        return new AnimatableIntegerValue(KeyframesParser.parse(reader, composition, 1f, ints, false));
    }
}
