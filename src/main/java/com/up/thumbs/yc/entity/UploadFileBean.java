/*
 * A mutable holder of what an upload gives back: the address to load the image from and the name
 * the file had.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * An uploaded image: the address it is served at and the file's own name.
 */
public class UploadFileBean implements IVO {
    private static final long serialVersionUID = 1L;

    private String url;
    /**
     * Only the file's name; url is the address to use for the image.
     */
    private String originalFilename;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }
}
