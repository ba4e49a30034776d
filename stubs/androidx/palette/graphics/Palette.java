// Stand-in for androidx.palette.graphics.Palette (palette): the dominant swatch is the bitmap's
// average colour, worked out off the main thread; the listener is called on the main thread.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

public final class Palette {
    private final Swatch dominantSwatch;

    private Palette(Swatch dominantSwatch) {
        this.dominantSwatch = dominantSwatch;
    }

    public Swatch getDominantSwatch() {
        return dominantSwatch;
    }

    public int getDominantColor(int defaultColor) {
        return dominantSwatch != null ? dominantSwatch.getRgb() : defaultColor;
    }

    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;

        public Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }

    public static final class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Palette generate() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width == 0 || height == 0) {
                return new Palette(null);
            }
            long red = 0, green = 0, blue = 0, count = 0;
            // Averages a grid of pixels, every step-th one along each side: a 1000x500 bitmap
            // gives step 15 and 67x34 samples, whereas androidx scales the bitmap down and
            // quantizes its colours.
            int step = Math.max(1, Math.max(width, height) / 64);
            for (int y = 0; y < height; y += step) {
                for (int x = 0; x < width; x += step) {
                    int pixel = bitmap.getPixel(x, y);
                    red += Color.red(pixel);
                    green += Color.green(pixel);
                    blue += Color.blue(pixel);
                    count++;
                }
            }
            return new Palette(new Swatch(Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count))));
        }

        @SuppressWarnings("deprecation")
        public AsyncTask<Bitmap, Void, Palette> generate(final PaletteAsyncListener listener) {
            return new AsyncTask<Bitmap, Void, Palette>() {
                @Override
                protected Palette doInBackground(Bitmap... bitmaps) {
                    return generate();
                }

                @Override
                protected void onPostExecute(Palette palette) {
                    listener.onGenerated(palette);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
        }
    }
}
