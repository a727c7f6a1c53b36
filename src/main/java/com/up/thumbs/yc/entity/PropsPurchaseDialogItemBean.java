/*
 * Holds one title and content pair for a purchase-detail dialog, plus an isRed flag. All three
 * values are set in the constructor and can be replaced later through setters.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * @className PropsPurchaseDialogItemBean
 * @description 道具购买详情item
 */
public class PropsPurchaseDialogItemBean implements IVO {
    private static final long serialVersionUID = 7962067846275299371L;
    private String content;
    private boolean isRed;
    private String title;

    public PropsPurchaseDialogItemBean(String title, String content, boolean isRed){
        this.title = title;
        this.content = content;
        this.isRed = isRed;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The setter is named setRed to pair with the isRed getter.
     */
    public void setRed(boolean red) {
        isRed = red;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
