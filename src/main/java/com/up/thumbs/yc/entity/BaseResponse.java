/*
 * The generic wrapper typed by its payload; only data can be set, code and msg have no setters.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * The envelope of every backend answer: code 0 is success and data holds the result; any other
 * code is a failure that msg explains (see BaseResponseTransformer).
 */
public class BaseResponse<T> implements IVO {
    private static final long serialVersionUID = 1L;

    private int code;
    private String msg;
    /**
     * Null when an answer has no payload; the list presenters check it before reading.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
