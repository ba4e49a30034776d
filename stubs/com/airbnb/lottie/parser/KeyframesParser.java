// Stands in for Lottie's com.airbnb.lottie.parser.KeyframesParser: the keyframes under "k".
// complete is the name the code calls setEndFrames by.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframesParser {
    static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                if (reader.peek() == 7) {
                    // A static value written as an array of numbers.
                    keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        complete(keyframes);
        return keyframes;
    }

    // Each keyframe ends where the next one starts.
    public static <T> void complete(List<? extends Keyframe<T>> keyframes) {
        // The last keyframe stays in the list even when it lacks a start or end value. Lottie's
        // setEndFrames drops such a final keyframe when there are two or more.
        for (int i = 0; i + 1 < keyframes.size(); i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
        }
    }
}
