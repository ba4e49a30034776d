// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide); a is the name the code
// reads one strategy by.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /**
     * Markers only: this stub caches nothing on disk.
     */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy a = NONE;
}
