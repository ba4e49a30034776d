// Stand-in for com.bumptech.glide.util.Executors (Glide); DIRECT is the name the code reads the
// direct executor by.
package com.bumptech.glide.util;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DIRECT = Runnable::run;

    public static Executor directExecutor() {
        return DIRECT;
    }
}
