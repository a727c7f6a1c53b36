/*
 * A mutable holder of one comment with its author's id, name, avatar and level, its time and its
 * text.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * A comment on a post; total is set on the client to the count of comments.
 */
public class PostDetailsForMessageBean implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * A String id; compare it to UserVO.id as text.
     */
    private String userId;
    private String userNickName;
    private String userAvatar;
    private int userLevel;
    /**
     * Time as text, like PostDetailsBean.gmtCreated.
     */
    private String gmtCreated;
    private String content;
    /**
     * PostDetailsPresenter.getMessageList reads this from the first comment of a page as the count
     * of all comments, e.g. 57 while 20 are loaded; a page with none falls back to the number
     * loaded.
     */
    private int total;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
