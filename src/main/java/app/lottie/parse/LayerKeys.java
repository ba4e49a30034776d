package app.lottie.parse;

import app.io.ValueType;

public final class LayerKeys {
    /**
     * selectName returns each key's position: "nm" is 0, "ind" is 1, "ks" is 2 and "hd" is 3.
     */
    public static final ValueType.Options LAYER_KEYS = ValueType.Options.of("nm", "ind", "ks", "hd");
}
