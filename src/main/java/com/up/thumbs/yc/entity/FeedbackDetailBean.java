/*
 * One entry in a feedback conversation. An entry is either a message with a sender type and name,
 * or an entry with attached images and an order number. The caller supplies the list type in both
 * constructors. getName returns "TeamSupport" for customer-service entries in place of the stored
 * name.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.Date;
import java.util.List;

/**
 * 建议反馈中的详情
 * ================================================
 */

public class FeedbackDetailBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 4184933377945553584L;
    /**
     * 1用户
     * 2客服
     */
    public static final int TYPE_MEMBER_USER = 1;
    /**
     * Only this value changes behavior, in getName; any other memberType returns the stored name.
     */
    public static final int TYPE_MEMBER_CUSTOMER_SERVICE = 2;

    private int itemType;

    /**
     * Stored as given, not copied, so later changes to the caller's Date object show here.
     */
    private Date time;
    private String content;

    private int memberType;
    private String name;
    /**
     * 当前数据的名字
     */
    public String getName() {
        // For example, memberType 2 returns "TeamSupport" whatever name holds; memberType 1
        // returns the name field, which may be null.
        if (memberType == TYPE_MEMBER_CUSTOMER_SERVICE) {
            return "TeamSupport";
        } else {
            return name;
        }
    }

    private String orderNo;

    /**
     * Holds the caller's list directly, not a copy; null unless the image constructor or
     * setImgBeanList set it.
     */
    private List<SuggestImgBean> imgBeanList;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<SuggestImgBean> getImgBeanList() {
        return imgBeanList;
    }

    public void setImgBeanList(List<SuggestImgBean> imgBeanList) {
        this.imgBeanList = imgBeanList;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This constructor leaves imgBeanList and orderNo null.
     */
    public FeedbackDetailBean(int itemType, Date time, String content, int memberType, String name) {
        this.itemType = itemType;
        this.time = time;
        this.content = content;
        this.memberType = memberType;
        this.name = name;
    }

    /**
     * This constructor leaves memberType 0 and name null, so getName returns null for such
     * entries.
     */
    public FeedbackDetailBean(int itemType, Date time, String content, List<SuggestImgBean> imgBeanList, String orderString) {
        this.itemType = itemType;
        this.time = time;
        this.content = content;
        this.imgBeanList = imgBeanList;
        this.orderNo = orderString;

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Date getTime() {
        return time;
    }
}
