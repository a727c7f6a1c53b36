/*
 * A plain mutable holder of one banner's fields, with a getter and setter for each.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * A banner: its picture, the link it opens and whether that opens in the outside browser (1).
 */
public class BannerBean implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * Image address kept as the text given; nothing here checks it.
     */
    private String imgUrl;
    private String link;
    /**
     * An int flag, not a boolean; only 1 is named as the outside-browser value.
     */
    private int openInBrowser;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getOpenInBrowser() {
        return openInBrowser;
    }

    public void setOpenInBrowser(int openInBrowser) {
        this.openInBrowser = openInBrowser;
    }
}
