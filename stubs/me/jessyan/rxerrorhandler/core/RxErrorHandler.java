/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.core): hands a request's error to the
 * app's ResponseErrorListener with the application context.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    /**
     * This stub has a public constructor; the library builds its handler with
     * RxErrorHandler.builder() instead.
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
