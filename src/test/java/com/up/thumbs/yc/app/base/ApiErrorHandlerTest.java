/*
 * Feeds the application's RxErrorHandler one failure of each kind and checks the toast it shows
 * for each. The failures and the expected toasts are parallel arrays paired by index. HTTP
 * failures are built as Retrofit HttpExceptions with a chosen status code.
 */
package com.up.thumbs.yc.app.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.AppTestCase;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorHandlerTest extends AppTestCase {

    @Test
    public void aFailedCallShowsWhatWentWrong() {
        // The handler held by the app component, the same instance the app's own subscriptions
        // report to.
        RxErrorHandler errors = ArmsUtils.obtainAppComponentFromContext(app()).rxErrorHandler();
        String[] toasts = {
                "internet unavailable", "request network timeout", "server error",
                "request address does not exist", "Unauthorized", "data parsing error",
                "connect failed", "unKnown Error"};
        Throwable[] failures = {
                new UnknownHostException(), new SocketTimeoutException(), http(500, "Internal Server Error"),
                http(404, "Not Found"), http(401, "Unauthorized"), new JsonParseException("x"),
                new ConnectException(), new IllegalStateException()};
        // Each toast is checked right after its failure, so every case must replace the previous
        // toast.
        for (int i = 0; i < failures.length; i++) {
            errors.handleError(failures[i]);
            assertEquals(toasts[i], lastToast());
        }
    }

    /**
     * Wraps an OkHttp response with the given status in a Retrofit HttpException. For example,
     * http(404, "Not Found") is expected to produce "request address does not exist". The request
     * URL is only there because OkHttp's Response.Builder requires a request, and the body is
     * empty text.
     */
    private static HttpException http(int code, String reason) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message(reason).protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://127.0.0.1/api/index").build()).build();
        return new HttpException(Response.error(ResponseBody.create(MediaType.get("text/plain"), ""), raw));
    }
}
