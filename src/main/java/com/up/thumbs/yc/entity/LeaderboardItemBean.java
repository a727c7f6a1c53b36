/*
 * Represents one leaderboard list row, and getItemType tells the multi-type adapter which layout
 * to use. The no-argument constructor makes a row with itemType 2 and no user data, and the
 * five-argument one makes a ranked user row with itemType 0. setItemType can change either of them
 * afterwards.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class LeaderboardItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 8736026177697176947L;
    private String amount;
    private int itemType;
    private int rank;
    private String userAvatar;
    private String userNickName;
    private int userId;
    private int userLevel;

    public LeaderboardItemBean(){
        // Only itemType is set here, so rank, nickname, amount and avatar stay at 0 or null.
        itemType = 2;
    }

    public LeaderboardItemBean(String userNickName, int userLevel,String amount, String userAvatar, int rank){
        this.rank = rank;
        itemType = 0;
        this.userAvatar = userAvatar;
        this.userNickName = userNickName;
        this.userLevel = userLevel;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRank() {
        return rank;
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

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
