/*
 * Describes one selectable option with a label and an int id. The selection flag starts false
 * unless the three-argument constructor is used, and setSelect toggles it in place.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class SuggestTypeBean implements IVO {
    private static final long serialVersionUID = -6341495340634416120L;

    private String text;
    private int id;
    private boolean isSelect;

    /**
     * isSelect keeps its default false here, so a new option starts unselected.
     */
    public SuggestTypeBean(String text, int id) {
        super();
        this.text = text;
        this.id = id;
    }

    /**
     * Use this form to restore a previous selection when rebuilding the option list.
     */
    public SuggestTypeBean(String text, int id, boolean isSelect) {
        super();
        this.text = text;
        this.id = id;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setText(String text) {
        this.text = text;
    }

}
