// Stand-in for com.bumptech.glide.RequestManager (Glide). o and p are the names the code reads
// the Glide and the context by; b(resource) is load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();
    public final Glide glide;
    public final Glide o;
    public final Context context;
    public final Context p;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.o = glide;
        this.context = context;
        this.p = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        // Requests aren't tracked here, so nothing pauses, clears or cancels them as Glide's
        // RequestManager does.
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(model);
    }

    public RequestBuilder<Drawable> b(int resource) {
        return load(resource);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(glide, this, Bitmap.class, context);
    }
}
