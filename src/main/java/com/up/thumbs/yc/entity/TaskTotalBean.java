/*
 * Carries the task-list response: banner and task-category lists, bonus counters, tip strings, and
 * the same coupon flag and valid-days count as TaskListTopBean. It is filled only through setters
 * and performs no arithmetic. For example, nothing ties earnedBonus to maxBonus or bonusDone to
 * bonusQuota.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

import java.util.List;

/**
 * 任务列表的返回实体类
 */
public class TaskTotalBean implements IVO {

    private static final long serialVersionUID = -7479315090033200106L;

    /**
     * With no constructor, both lists and tips stay null until set, so readers must check for null
     * before iterating.
     */
    private List<BannerBean> bannerBeans;
    private int bonusDone;
    private int bonusQuota;
    private int couponValidDays;
    private int earnedBonus;
    /**
     * Defaults to false, and couponValidDays to 0, whenever the response does not set them.
     */
    private boolean hashCoupon;
    private int maxBonus;
    private List<TaskListBean> taskCategories;
    private List<String> tips;

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public int getBonusDone() {
        return bonusDone;
    }

    public int getBonusQuota() {
        return bonusQuota;
    }

    public int getCouponValidDays() {
        return couponValidDays;
    }

    public int getEarnedBonus() {
        return earnedBonus;
    }

    public int getMaxBonus() {
        return maxBonus;
    }

    public List<TaskListBean> getTaskCategories() {
        return taskCategories;
    }

    public List<String> getTips() {
        return tips;
    }

    public boolean isHashCoupon() {
        return hashCoupon;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setBonusDone(int bonusDone) {
        this.bonusDone = bonusDone;
    }

    public void setBonusQuota(int bonusQuota) {
        this.bonusQuota = bonusQuota;
    }

    public void setCouponValidDays(int couponValidDays) {
        this.couponValidDays = couponValidDays;
    }

    public void setEarnedBonus(int earnedBonus) {
        this.earnedBonus = earnedBonus;
    }

    public void setHashCoupon(boolean hashCoupon) {
        this.hashCoupon = hashCoupon;
    }

    public void setMaxBonus(int maxBonus) {
        this.maxBonus = maxBonus;
    }

    public void setTaskCategories(List<TaskListBean> taskCategories) {
        this.taskCategories = taskCategories;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
