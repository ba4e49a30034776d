// Stand-in for com.bumptech.glide.request.RequestOptions (Glide).
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
