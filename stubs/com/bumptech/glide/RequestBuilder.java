// Stand-in for com.bumptech.glide.RequestBuilder (Glide): the request is done when it is put
// into its target. z and x are the names the code calls load and into by.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestFutureTarget;

import java.io.File;
import java.util.concurrent.Executor;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private final Context context;
    private final Class<T> type;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> type, Context context) {
        this.type = type;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> z(Object model) {
        return load(model);
    }

    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        // Only the placeholder is taken from the options; size, crop and cache settings are
        // dropped.
        if (options.placeholder != null) {
            placeholder = options.placeholder;
        }
        return this;
    }

    /** The loaded image as a Drawable, or null when it is a web URL or can't be read. */
    Drawable drawable() {
        if (model instanceof Integer) {
            return context.getDrawable((Integer) model);
        }
        if (model instanceof Drawable) {
            return (Drawable) model;
        }
        Bitmap bitmap = null;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof File || (model instanceof String && new File((String) model).isFile())) {
            bitmap = BitmapFactory.decodeFile(model.toString());
        }
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public void into(ImageView view) {
        Drawable drawable = drawable();
        // Loads synchronously on the calling thread at full size, with no downsampling or caching
        // as in Glide.
        view.setImageDrawable(drawable != null ? drawable : placeholder);
    }

    public void x(ImageView view) {
        into(view);
    }

    /** Runs the request now and hands its bitmap to the future target. */
    public void into(RequestFutureTarget<T> target, Object listener, BaseRequestOptions<?> options, Executor executor) {
        Drawable drawable = drawable();
        Object result = drawable instanceof BitmapDrawable && type == Bitmap.class ? ((BitmapDrawable) drawable).getBitmap() : drawable;
        // A web URL or an unreadable file gives null, and the target then fails the load.
        executor.execute(() -> target.complete(type.cast(result)));
    }
}
