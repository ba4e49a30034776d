// Stand-in for com.bumptech.glide.load.model.stream.HttpGlideUrlLoader (Glide): only its timeout
// option, which the code reads as b.
package com.bumptech.glide.load.model.stream;

import com.bumptech.glide.load.Option;

public final class HttpGlideUrlLoader {
    public static final Option<Integer> TIMEOUT = new Option<>("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public static final Option<Integer> b = TIMEOUT;
}
