// Stand-in for com.bumptech.glide.load.Option (Glide).
package com.bumptech.glide.load;

public final class Option<T> {
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
