/*
 * Describes one purchasable item in a selectable list. The no-argument constructor sets itemType 1
 * for data filled in later through setters. The five-argument one fills price, background
 * resource, name and two string lists, and leaves itemType at 0. isSelect tracks the current
 * selection and changes only through setSelect.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;
import java.util.List;

public class PropsPurchaseItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 602348433364775404L;
    private int bgResId;
    /**
     * gift is a single string and gifts is a list, and the bean keeps both without tying them
     * together.
     */
    private String gift;
    private List<String> gifts;
    private int id;
    /**
     * Defaults to false, and the bean does not clear selection on other items, so any
     * single-choice behaviour must come from the caller.
     */
    private boolean isSelect;
    private List<String> introduces;
    private int itemType;
    private int level;
    private String name; //道具名称
    /**
     * BigDecimal keeps the price exact; it stays null when the no-argument constructor is used and
     * setPrice is never called.
     */
    private BigDecimal price; //道具价格
    private int rose;
    private int status;
    private int type;

    public int getBgResId() {
        return bgResId;
    }

    public String getGift() {
        return gift;
    }

    public List<String> getGifts() {
        return gifts;
    }

    public int getId() {
        return id;
    }

    public List<String> getIntroduces() {
        return introduces;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getRose() {
        return rose;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGifts(List<String> gifts) {
        this.gifts = gifts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduces(List<String> introduces) {
        this.introduces = introduces;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PropsPurchaseItemBean(){
        itemType = 1;
    }

    public PropsPurchaseItemBean(BigDecimal price,int bgResId,String name, List<String> introduces,List<String> gifts){
        this.price = price;
        // bgResId comes from the caller, while id, level, rose, status, type and gift stay at 0 or
        // null.
        this.bgResId = bgResId;
        this.name = name;
        this.introduces = introduces;
        this.gifts = gifts;
    }
}
