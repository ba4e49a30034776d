/*
 * Contract for turning the reader's current JSON value into a V, given a scale factor.
 */
package app.lottie.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ValueParser<V> {

    V parseValue(JsonReader jsonValue, float scale) throws IOException;
}
