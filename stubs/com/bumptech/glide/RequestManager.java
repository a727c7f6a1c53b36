package com.bumptech.glide;

import android.content.Context;

import java.io.File;

/*
 * Stand-in for Glide's RequestManager (an AAR, not served as a jar): starts a request for a URL or
 * path, a file or a drawable resource id.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public RequestBuilder load(File file) {
        return new RequestBuilder(context, file == null ? null : file.getPath());
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
