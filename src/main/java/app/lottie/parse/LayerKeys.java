/*
 * Shares one prebuilt option set so readers can match the keys nm, ind, ks and hd by index.
 */
package app.lottie.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LayerKeys {
    public static final JsonReader.Options LAYER_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
