// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide); b and d are the names
// the code calls get by.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        // A new manager on each call, not one per Activity or application as in Glide.
        return Glide.with(context);
    }

    public RequestManager b(Context context) {
        return get(context);
    }

    public RequestManager d(Context context) {
        return get(context);
    }
}
