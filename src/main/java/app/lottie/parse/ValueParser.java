package app.lottie.parse;

import app.io.PatchException;
import app.io.ValueType;

/**
 * Implementations turn one read value into V, given the scale factor passed alongside it.
 */
public interface ValueParser<V> {

    V parseValue(ValueType jsonValue, float scale) throws PatchException;
}
