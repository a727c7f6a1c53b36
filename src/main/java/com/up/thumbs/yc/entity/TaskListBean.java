/*
 * Describes one row of a task list. The (topBean, banners) constructor builds the header with
 * itemType 1. The (itemType, maxBonus) constructor builds other rows. Per-task details such as
 * title, bonus, quota and doneCount come in through setters. isAlsoCanDo compares progress against
 * quota.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.util.List;

public class TaskListBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 1163986287725017606L;

    private String title;
    private String description;
    private int bonus;
    private int quota;
    private int doneCount;
    private int id;
    private int itemType;
    private String unit;
    private String link;
    private int maxBonus;

    private TaskListTopBean topBean;
    private List<BannerBean> bannerBeans;

    /**
     * Only itemType and maxBonus are set. topBean and bannerBeans stay null, and the task fields
     * stay 0 or null until their setters run.
     */
    public TaskListBean(int itemType, int maxBonus) {
        super();
        this.itemType = itemType;
        this.maxBonus = maxBonus;
    }

    /**
     * Header row: itemType is always 1. bannerBeans is stored by reference, so later changes to
     * the caller's list show up here.
     */
    public TaskListBean(TaskListTopBean topBean, List<BannerBean> bannerBeans) {
        super();
        this.topBean = topBean;
        this.bannerBeans = bannerBeans;
        this.itemType = 1;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public int getBonus() {
        return bonus;
    }

    public String getDescription() {
        return description;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public int getMaxBonus() {
        return maxBonus;
    }

    public int getQuota() {
        return quota;
    }

    public String getTitle() {
        return title;
    }

    public TaskListTopBean getTopBean() {
        return topBean;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Compares doneCount with quota for inequality only. For example, quota 5 with doneCount 3
     * gives true, and doneCount 5 gives false. A bean whose counts were never set has both at 0
     * and so gives false.
     */
    public boolean isAlsoCanDo() {
        return doneCount != quota;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMaxBonus(int maxBonus) {
        this.maxBonus = maxBonus;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopBean(TaskListTopBean topBean) {
        this.topBean = topBean;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
