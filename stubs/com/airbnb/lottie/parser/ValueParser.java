// Stands in for Lottie's com.airbnb.lottie.parser.ValueParser: reads one value at the given scale.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
