/*
 * Holds one chat image entry: a local image path string, an int resource id and an int status,
 * each null or 0 until its setter runs.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class PublishedChatImgBean implements IVO {

    private static final long serialVersionUID = 6026342738290188637L;
    private String localImgUrl;
    private int resId;
    /**
     * status is a raw int code with no range check.
     */
    private int status;

    public String getLocalImgUrl() {
        return localImgUrl;
    }

    public int getResId() {
        return resId;
    }

    public int getStatus() {
        return status;
    }

    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
