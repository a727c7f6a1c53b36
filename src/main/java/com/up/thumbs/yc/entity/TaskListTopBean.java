/*
 * Holds the figures for the top of a task list: current and total income, a level with its
 * per-level amount, tip strings, and a coupon flag with a count of valid days. Values arrive
 * through one constructor and can be replaced later through setters. There is no validation and
 * nothing is derived; each getter returns its field as stored.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

import java.util.List;

public class TaskListTopBean implements IVO {

    private static final long serialVersionUID = 6051568355152658292L;

    private int currentIncome;
    private int level;
    private int levelPerMoney;
    private List<String> tips;
    private int totalIncome;
    private boolean hashCoupon;
    private int couponValidDays;

    /**
     * The parameter order is not the field order: totalIncome comes second and level third. The
     * four leading ints are positional, so swapping two of them still compiles and silently stores
     * the wrong values.
     */
    public TaskListTopBean(int currentIncome, int totalIncome, int level, int levelPerMoney, List<String> tips, boolean hashCoupon, int couponValidDays) {
        this.currentIncome = currentIncome;
        this.totalIncome = totalIncome;
        this.level = level;
        this.levelPerMoney = levelPerMoney;
        // The caller's list reference is kept as is, so later changes to that list also show
        // through getTips.
        this.tips = tips;
        this.hashCoupon = hashCoupon;
        this.couponValidDays = couponValidDays;
    }

    public int getCouponValidDays() {
        return couponValidDays;
    }

    public int getCurrentIncome() {
        return currentIncome;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelPerMoney() {
        return levelPerMoney;
    }

    public List<String> getTips() {
        return tips;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public boolean isHashCoupon() {
        return hashCoupon;
    }

    public void setCouponValidDays(int couponValidDays) {
        this.couponValidDays = couponValidDays;
    }

    public void setCurrentIncome(int currentIncome) {
        this.currentIncome = currentIncome;
    }

    public void setHashCoupon(boolean hashCoupon) {
        this.hashCoupon = hashCoupon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelPerMoney(int levelPerMoney) {
        this.levelPerMoney = levelPerMoney;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }
}
