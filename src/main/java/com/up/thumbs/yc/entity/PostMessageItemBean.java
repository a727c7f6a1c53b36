/*
 * Holds one post in a feed list, filled through setters, with image strings in imgs and BannerBean
 * entries in banners. itemType starts at 0 and only setItemType changes it, which decides the
 * layout the multi-type adapter uses for the row. Apart from these two lists, it has the same
 * fields as MyPostMessageItemBean.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.List;

public class PostMessageItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 1040587422854049929L;
    /**
     * Both list setters store the caller's list itself, so later edits to that list show through
     * the getters; an unset list reads as null, not as an empty list.
     */
    private List<BannerBean> banners;
    private String content;
    private int deleted;
    /**
     * Creation and modification times are kept as unparsed strings.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * Ids are strings here: both id and publishUserId.
     */
    private String id;
    /**
     * imgs holds plain strings, and the bean does not check what they contain.
     */
    private List<String> imgs;
    private int itemType;
    private int likes;
    private String publishUserId;
    private int replies;
    private int roses;
    /**
     * thumbUp and likes are independent, so setting one leaves the other unchanged unless the
     * caller updates both.
     */
    private boolean thumbUp;
    private String userAvatar;
    /**
     * The author's nickname, avatar and level sit on each post bean.
     */
    private int userLevel;
    private String userNickName;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public String getContent() {
        return content;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLikes() {
        return likes;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public int getReplies() {
        return replies;
    }

    public int getRoses() {
        return roses;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRoses(int roses) {
        this.roses = roses;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
