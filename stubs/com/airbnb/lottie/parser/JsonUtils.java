// Stands in for Lottie's com.airbnb.lottie.parser.JsonUtils: points and numbers, bare or in an array.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonUtils {
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        // Points written as an x/y object fail at nextDouble here, whereas Lottie's JsonUtils
        // reads that form.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }

    public static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() != 1) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
