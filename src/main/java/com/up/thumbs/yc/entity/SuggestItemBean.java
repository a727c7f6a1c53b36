/*
 * Describes one row of a feedback form. Each constructor fills one payload: nothing, a title, a
 * list of option beans, or a list of image beans. There is no setItemType, so a row's layout type
 * is fixed when it is built. The lists are stored by reference, so later changes to the caller's
 * list show up in the row.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.List;

public class SuggestItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -407012364191440525L;

    private int itemType;
    private String title;
    private List<SuggestTypeBean> typeBeanList;
    private List<SuggestImgBean> imgBeanList;

    /**
     * Only the layout type is set, and title and both lists stay null. The adapter must not read
     * them for this row type.
     */
    public SuggestItemBean(int itemType) {
        super();
        this.itemType = itemType;
    }

    public SuggestItemBean(int itemType, List<SuggestTypeBean> typeBeanList) {
        super();
        this.itemType = itemType;
        this.typeBeanList = typeBeanList;
    }

    public SuggestItemBean(int itemType, String title) {
        super();
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * Image rows always report item type 4, and title and typeBeanList stay null.
     */
    public SuggestItemBean(List<SuggestImgBean> imgBeanList) {
        super();
        this.itemType = 4;
        this.imgBeanList = imgBeanList;
    }

    public List<SuggestImgBean> getImgBeanList() {
        return imgBeanList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public List<SuggestTypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setImgBeanList(List<SuggestImgBean> imgBeanList) {
        this.imgBeanList = imgBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeBeanList(List<SuggestTypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

}
