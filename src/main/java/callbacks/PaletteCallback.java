/*
 * Forwards Palette's asynchronous result to a Kotlin callback as one nullable colour: the dominant
 * swatch's RGB int, or null when the palette or its dominant swatch is null. onGenerated never
 * reads kind, so every kind behaves this way.
 */
package callbacks;

import androidx.palette.graphics.Palette;

import kotlin.jvm.functions.Function1;

/**
 * Hands the colour a palette found to a callback. kind 1 (the book details screen) passes the
 * dominant colour, or null when the palette found none.
 */
public final class PaletteCallback implements Palette.PaletteAsyncListener {
    public final int kind;
    public final Function1<Integer, ?> callback;

    public PaletteCallback(int kind, Function1<Integer, ?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onGenerated(Palette palette) {
        Palette.Swatch swatch = palette != null ? palette.getDominantSwatch() : null;
        callback.invoke(swatch != null ? swatch.getRgb() : null);
    }
}
