/*
 * Turns any failure from a network request chain into one short user-facing message and shows it
 * as a toast. GlobalConfiguration registers it as the response error listener. Exceptions are
 * matched in a fixed order against network, HTTP, parsing and app-specific types, and HTTP
 * failures get status-based text from httpErrorMessage. A not-logged-in error also opens the login
 * screen over the topmost activity.
 */
package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;

import timber.log.Timber;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.app.api.exception.NoLoginException;
import com.up.thumbs.yc.model.main.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable e) {
        Timber.tag("Catch-Error").e(e);

        // This default is kept when no branch below matches, so unknown exception types still
        // produce a toast.
        String msg = "unKnown Error";
        if (e instanceof UnknownHostException) {
            msg = "internet unavailable";
        } else if (e instanceof SocketTimeoutException) {
            msg = "request network timeout";
        } else if (e instanceof HttpException) {
            msg = httpErrorMessage((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            msg = "data parsing error";
        } else if (e instanceof ConnectException) {
            msg = "connect failed";
        } else if (e instanceof CreditAppException) {
            msg = e.getMessage();
        } else if (e instanceof NoLoginException) {
            msg = e.getMessage();
            // There may be no activity in front, for example while the app is in the background;
            // then only the toast is shown.
            Activity activity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                LoginActivity.start(activity);
            }
        }

        ToastUtils.show(msg);
    }

    private String httpErrorMessage(HttpException exception) {
        if (exception.code() == 500) {
            return "server error";
        }
        if (exception.code() == 404) {
            return "request address does not exist";
        }
        if (exception.code() == 403) {
            return "request rejected by server";
        }
        if (exception.code() == 307) {
            return "request redirected to another page";
        }
        // Any other status, for example 401, falls back to the reason phrase from the HTTP
        // response.
        return exception.message();
    }
}
