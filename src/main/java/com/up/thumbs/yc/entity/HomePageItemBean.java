/*
 * Home list entry with three shapes keyed by itemType. Type 0 is a user entry with level, avatar,
 * nickname and id. Type 1 is an empty entry from the no-argument constructor. Type 2 is either a
 * product card (name, value, three color strings and an int background) or a wrapper around a
 * nested list of entries. Both type 2 constructors use the same value, so a reader must check
 * which fields are set to tell them apart.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.List;

/**
 * 首页列表条目
 * ================================================
 */

public class HomePageItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 2764023659704782018L;

    /**
     * itemType : 0
     */

    @Override
    public String toString() {
        // Leaves out the three color fields and the background value; nested entries are printed
        // through their own toString.
        return "HomePageItemBean{" +
                "itemType=" + itemType +
                ", level=" + level +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", id='" + id + '\'' +
                ", productName='" + productName + '\'' +
                ", productValue=" + productValue +
                ", homePageItemBeans=" + homePageItemBeans +
                '}';
    }

    private int itemType;
    private int level;

    private String avatar;

    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A string id, set only by the user-entry constructor or setId.
     */
    private String id;

    public int getProductBackGroundBg() {
        return productBackGroundBg;
    }

    public void setProductBackGroundBg(int productBackGroundBg) {
        this.productBackGroundBg = productBackGroundBg;
    }

    /**
     * Set only by the product constructor; 0 for the other shapes.
     */
    private int productBackGroundBg;
    private String productName;
    /**
     * Colors are kept as the strings passed in; nothing here parses them.
     */
    private String productNameColor;
    /**
     * The lowercase "v" carries into its accessors, getProductvalueColor and setProductvalueColor.
     */
    private String productvalueColor;

    public String getProductViewColor() {
        return productViewColor;
    }

    public void setProductViewColor(String productViewColor) {
        this.productViewColor = productViewColor;
    }

    private String productViewColor;

    public String getProductNameColor() {
        return productNameColor;
    }

    public void setProductNameColor(String productNameColor) {
        this.productNameColor = productNameColor;
    }

    public String getProductvalueColor() {
        return productvalueColor;
    }

    public void setProductvalueColor(String productvalueColor) {
        this.productvalueColor = productvalueColor;
    }

    private String productValue;

    /**
     * 个人的头像地址
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }


    public List<HomePageItemBean> getHomePageItemBeans() {
        return homePageItemBeans;
    }

    public void setHomePageItemBeans(List<HomePageItemBean> homePageItemBeans) {
        this.homePageItemBeans = homePageItemBeans;
    }

    //解析出来转换为实体类的集合
    private List<HomePageItemBean> homePageItemBeans;

    @Override
    public int getItemType() {
        return itemType;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    /**
     * User entry, type 0; the product fields and the nested list stay null.
     */
    public HomePageItemBean(int level, String avatar, String nickName, String id) {
        this.itemType = 0;
        this.level = level;
        this.avatar = avatar;
        this.nickName = nickName;
        this.id = id;
    }

    /**
     * Type 1 entries carry no data; every other field stays null or 0.
     */
    public HomePageItemBean() {
        this.itemType = 1;
    }

    /**
     * Argument order is name, value, then name color, value color, view color and background.
     */
    public HomePageItemBean(String productName, String productValue, String productNameColor, String productvalueColor, String productViewColor, int productBackGroundBg) {
        this.itemType = 2;
        this.productName = productName;
        this.productValue = productValue;
        this.productNameColor = productNameColor;
        this.productvalueColor = productvalueColor;
        this.productViewColor = productViewColor;
        this.productBackGroundBg = productBackGroundBg;

    }

    /**
     * Stores the caller's list as given, not a copy, so later changes to that list show here.
     */
    public HomePageItemBean(List<HomePageItemBean> homePageItemBeans) {
        this.itemType = 2;
        this.homePageItemBeans = homePageItemBeans;
    }
}
