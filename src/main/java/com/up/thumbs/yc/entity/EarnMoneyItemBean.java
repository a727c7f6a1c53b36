/*
 * Task entry for a multi-type list, with id, status, name, unit, level, profit and a banner
 * resource. The constructor sets the type: the three-argument form always uses 0, and the
 * one-argument form takes any value. Status, name and profit have no setters, so only the
 * three-argument constructor fills them.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

/**
 * 赚钱任务条目
 * ================================================
 */

public class EarnMoneyItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 873108258193947110L;

    /**
     * itemType : 0
     * 0: wait do
     * 1: done
     */



    // 0未完成  1已完成
    public static int TYPE_TASK_CAN_DO = 0;
    /**
     * TYPE_TASK_CAN_DO (0) and TYPE_TASK_DONE (1) are the task status values.
     */
    public static int TYPE_TASK_DONE = 1;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Neither constructor sets the id; it stays 0 until setId is called.
     */
    private int id;

    private int status;
    private String name;
    private String unit;
    private int level;
    private double profit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    private int itemType;

    /**
     * Stays 0 until setBannerResId is called.
     */
    private int bannerResId;

    public EarnMoneyItemBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The only way to fill status, name and profit.
     */
    public EarnMoneyItemBean(int status, String name, double profit) {
        this.itemType = 0;
        this.status = status;
        this.name = name;
        this.profit = profit;
    }


    public int getBannerResId() {
        return bannerResId;
    }

    public void setBannerResId(int bannerResId) {
        this.bannerResId = bannerResId;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStatus() {
        return status;
    }



    public String getName() {
        return name;
    }


    public double getProfit() {
        return profit;
    }


}
