/*
 * A mutable holder of the figures a homepage shows for one user, with a getter and setter per
 * field.
 */
package com.up.thumbs.yc.entity;

import java.math.BigDecimal;

import com.thumbsup.code.base.IVO;

/**
 * A user's public profile, as the homepage shows it.
 */
public class HomePageDataBean implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * A String here, while UserVO keeps its id as an int, so compare the two as text.
     */
    private String id;
    private String nickName;
    private String avatar;
    private int level;
    /**
     * BigDecimal keeps the amount exact; compare with compareTo, since equals also weighs the
     * scale, so 1.0 and 1.00 differ.
     */
    private BigDecimal earned;
    private int directFriends;
    /**
     * giftableRoses and receivedRoses are separate counts; neither is derived from the other here.
     */
    private int giftableRoses;
    private int receivedRoses;
    /**
     * Primitive ints default to 0, so a figure never set reads as 0, not as unknown.
     */
    private int posts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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

    public BigDecimal getEarned() {
        return earned;
    }

    public void setEarned(BigDecimal earned) {
        this.earned = earned;
    }

    public int getDirectFriends() {
        return directFriends;
    }

    public void setDirectFriends(int directFriends) {
        this.directFriends = directFriends;
    }

    public int getGiftableRoses() {
        return giftableRoses;
    }

    public void setGiftableRoses(int giftableRoses) {
        this.giftableRoses = giftableRoses;
    }

    public int getReceivedRoses() {
        return receivedRoses;
    }

    public void setReceivedRoses(int receivedRoses) {
        this.receivedRoses = receivedRoses;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }
}
