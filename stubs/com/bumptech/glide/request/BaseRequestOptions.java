// Stand-in for com.bumptech.glide.request.BaseRequestOptions (Glide): the options the code sets;
// only the placeholder changes what the stand-in shows. h is the name the code calls centerCrop
// by, d diskCacheStrategy.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public Drawable placeholder;

    public T placeholder(Drawable drawable) {
        placeholder = drawable;
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        return (T) this;
    }

    public T d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public T timeout(int milliseconds) {
        return (T) this;
    }

    public T centerCrop() {
        return (T) this;
    }

    public T h() {
        return centerCrop();
    }

    public <Y> T set(Option<Y> option, Y value) {
        return (T) this;
    }
}
