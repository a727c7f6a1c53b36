/*
 * Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler): the app's
 * handler of a failed request's error.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
