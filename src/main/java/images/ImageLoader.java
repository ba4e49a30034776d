/*
 * Loads a drawable resource id into an ImageView with the given Glide RequestManager; loadResource
 * only forwards to load.
 */
package images;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

/**
 * Puts a drawable resource (a document type's placeholder thumbnail) into an ImageView through
 * Glide. The list adapters call it under two names.
 */
public final class ImageLoader {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ImageLoader() {
    }

    public static void load(int resId, RequestManager requestManager, ImageView imageView) {
        // The request follows the RequestManager's lifecycle, so it is cleared along with the
        // screen that owns that manager.
        requestManager.load(resId).into(imageView);
    }

    public static void loadResource(int resId, RequestManager requestManager, ImageView imageView) {
        load(resId, requestManager, imageView);
    }
}
