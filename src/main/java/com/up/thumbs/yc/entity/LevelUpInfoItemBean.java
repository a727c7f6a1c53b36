/*
 * Describes one entry in a level-upgrade list: a title, a level type, lines of content and a price
 * string. The four-argument constructor leaves itemType at 0, while the no-argument one sets it to
 * 1. setItemType lets a caller change it afterwards, which decides the layout a multi-type adapter
 * picks.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.List;

public class LevelUpInfoItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = -5539715423427429462L;
    private List<String> contentList;
    private int itemType;
    private String levelTitle;
    private int levelType;
    private String priceStr;

    public LevelUpInfoItemBean(String levelTitle,int levelType,List<String> contentList, String priceStr){
        this.levelTitle = levelTitle;
        this.levelType = levelType;
        // The caller's list is stored itself, not copied, so later edits to it show through
        // getContentList.
        this.contentList = contentList;
        this.priceStr = priceStr;
    }

    public List<String> getContentList() {
        return contentList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public LevelUpInfoItemBean(){
        itemType = 1;
    }

}
