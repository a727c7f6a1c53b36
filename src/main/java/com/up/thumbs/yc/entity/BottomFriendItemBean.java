/*
 * Entry for a two-type list. The two-argument constructor makes a data entry of type 0 with a
 * title and degree. The no-argument constructor makes the type 1 entry titled "cancel".
 * getItemType returns the stored type so an adapter can choose a layout.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class BottomFriendItemBean implements IVO, MultiItemEntity {


    private static final long serialVersionUID = 4375203478708511802L;

    /**
     * itemType
     * 0: 列表数据
     * 1: 取消按钮
     */


    private int itemType;


    private int degree;
    private String title;


    /**
     * The degree stays 0 for the cancel entry.
     */
    public BottomFriendItemBean() {
        this.itemType=1;
        this.title="cancel";
    }

    public BottomFriendItemBean(String title, int degree) {
        this.itemType = 0;
        this.title = title;
        this.degree = degree;
    }


    public int getDegree() {
        return degree;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
