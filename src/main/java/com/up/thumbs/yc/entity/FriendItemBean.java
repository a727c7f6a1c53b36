/*
 * Friend list entry with three shapes, chosen by constructor. The per-friend shape holds user ids,
 * degree, earned and missed amounts, nickname, avatar and level. The totals shape holds total
 * earned and missed amounts, and the bare shape holds only a type. Money values are BigDecimal,
 * and any amount the chosen constructor does not take stays null.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;

/**
 * 朋友数据
 * ================================================
 */

public class FriendItemBean implements IVO, MultiItemEntity {

    @Override
    public int getItemType() {
        return itemType;
    }

    private static final long serialVersionUID = -4596495808754614073L;

    /**
     * itemType : 0
     */
    private int itemType;

    /**
     * userId and friendUserId are separate arguments of the per-friend constructor; both stay 0 in
     * the other shapes.
     */
    private int userId;
    private int level;
    /**
     * "totalEarnedAmount": 0,
     * "totalMissedAmount": 0,
     */

    private int degree;

    public BigDecimal getTotalEarnedAmount() {
        return totalEarnedAmount;
    }

    public void setTotalEarnedAmount(BigDecimal totalEarnedAmount) {
        this.totalEarnedAmount = totalEarnedAmount;
    }

    public BigDecimal getTotalMissedAmount() {
        return totalMissedAmount;
    }

    public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
        this.totalMissedAmount = totalMissedAmount;
    }

    /**
     * Set only by the three-argument totals constructor; null in the other shapes until a setter
     * is called.
     */
    private BigDecimal totalEarnedAmount;
    private BigDecimal totalMissedAmount;

    public BigDecimal getEarnedAmount() {
        return earnedAmount;
    }

    public void setEarnedAmount(BigDecimal earnedAmount) {
        this.earnedAmount = earnedAmount;
    }

    public BigDecimal getMissedAmount() {
        return missedAmount;
    }

    public void setMissedAmount(BigDecimal missedAmount) {
        this.missedAmount = missedAmount;
    }

    /**
     * Per-friend amount set by the eight-argument constructor; null in totals and bare entries.
     */
    private BigDecimal earnedAmount;//已到账

    private BigDecimal missedAmount;//错过收益


    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String avatar;//头像地址

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    private int friendUserId;


    /**
     * memberLevel is stored in the level field. itemType is not set here, so these entries report
     * type 0.
     */
    public FriendItemBean(int userId, int friendUserId, int degree, BigDecimal earned,
                          BigDecimal missed, String nickName, String avatar, int memberLevel) {
        this.userId = userId;
        this.friendUserId = friendUserId;
        this.degree = degree;
        this.earnedAmount = earned;
        this.missedAmount = missed;
        this.nickName = nickName;
        this.avatar = avatar;
        this.level = memberLevel;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public FriendItemBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The per-friend fields keep their defaults here: ids and degree are 0, and amounts and
     * strings are null.
     */
    public FriendItemBean(int itemType, BigDecimal totalEarnedAmount, BigDecimal totalMissedAmount) {
        this.itemType = itemType;
        this.totalEarnedAmount = totalEarnedAmount;
        this.totalMissedAmount = totalMissedAmount;
    }


    public int getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(int friendUserId) {
        this.friendUserId = friendUserId;
    }


}
