/*
 * A mutable holder of one post with its author's name, avatar and level, its like and rose counts,
 * and the thumbUp flag.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * A chat post as its detail page shows it.
 */
public class PostDetailsBean implements IVO {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Ids are Strings here, while UserVO.id is an int, so publishUserId must be compared to it as
     * text.
     */
    private String publishUserId;
    private String userNickName;
    private String userAvatar;
    private int userLevel;
    /**
     * Kept as the text given, not a Date as in FeedbackDetailInfoBean, so any formatting happens
     * where it is shown.
     */
    private String gmtCreated;
    private String content;
    /**
     * Plain counts; nothing in this class updates them when a like or rose is sent, so setLikes
     * and setRoses must be called for the new figure.
     */
    private int likes;
    private int roses;
    /**
     * A boolean, so the getter is isThumbUp, unlike the int flags of the other beans.
     */
    private boolean thumbUp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getRoses() {
        return roses;
    }

    public void setRoses(int roses) {
        this.roses = roses;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }
}
