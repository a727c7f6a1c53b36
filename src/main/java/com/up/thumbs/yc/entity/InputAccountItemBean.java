/*
 * Holds one row of an input form list for a multi-type list adapter. The one-argument constructor
 * builds a tip row with itemType 1, and the five-argument one builds an input field row that
 * leaves itemType at 0. Only text can change after construction, through setText.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class InputAccountItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 5915450559153503087L;
    private int itemType;
    private String text;
    private String tip;
    private String title;
    private int type;
    private String hint;
    private boolean isNeedQuestion;

    public InputAccountItemBean(String tip) {
        // Tip rows get itemType 1, and every other field stays null, 0 or false.
        itemType = 1;
        this.tip = tip;
    }

    public InputAccountItemBean(String title, int type, String hint,boolean isNeedQuestion,String text) {
        this.text = text;
        this.title = title;
        this.type = type;
        this.hint = hint;
        this.isNeedQuestion = isNeedQuestion;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedQuestion() {
        return isNeedQuestion;
    }

    public void setText(String text) {
        this.text = text;
    }
}
