/*
 * Used with compose on a request's Observable, so each screen does not have to check the code
 * itself. The answer's message becomes the message of the exception.
 */
package com.up.thumbs.app.utils;

import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.app.api.exception.NoLoginException;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Passes on the backend's answers with code 0 and turns the others into errors: code 401 into
 * NoLoginException, any other code into CreditAppException, both with the answer's message.
 */
public class BaseResponseTransformer {

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> transformResponse() {
        // Each answer becomes either that answer again or an error. An error ends the stream, and
        // onError receives the exception instead of onNext receiving the answer.
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() == 0) {
                return Observable.just(response);
            }
            if (response.getCode() == 401) {
                return Observable.error(new NoLoginException(response.getMsg()));
            }
            return Observable.error(new CreditAppException(response.getMsg()));
        });
    }
}
