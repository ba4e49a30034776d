// Stand-in for com.bumptech.glide.Glide (Glide): loads a resource, bitmap, drawable or local file
// into an ImageView at once; a web URL shows the placeholder (nothing is fetched). b(context) is
// the name the code calls getRetriever by.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static final Glide INSTANCE = new Glide();

    public static RequestManager with(Context context) {
        // A fresh RequestManager on every call, not tied to any lifecycle, unlike Glide's.
        return new RequestManager(INSTANCE, context);
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManagerRetriever b(Context context) {
        return getRetriever(context);
    }
}
