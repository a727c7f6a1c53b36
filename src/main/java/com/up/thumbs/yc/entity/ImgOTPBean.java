/*
 * Holds only the picture address of an image code; no field holds the code's answer.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * The image code shown before an SMS code is sent: the address of its picture.
 */
public class ImgOTPBean implements IVO {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
