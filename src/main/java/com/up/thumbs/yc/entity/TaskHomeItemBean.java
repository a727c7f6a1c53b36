/*
 * Serves as both the header row and a level row of a task home list. The six-argument constructor
 * builds the header: totals, level, notifications and banners, with itemType fixed to 1. Level
 * rows are filled through setters with name, price, status and the other per-level fields. The
 * two-argument constructor sets only balance and the missed total and leaves itemType 0. isNotUse
 * is the only derived value, and it reads status.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;
import java.util.List;

public class TaskHomeItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -8736846151359785908L;

    /**
     * These per-level fields are filled only by setters. Neither constructor touches them, so on a
     * header row they stay 0 or null.
     */
    private int id;
    private String name;
    private String description;
    private int price;
    private int status;
    private int level;
    private int payAmount;
    private int rose;
    /**
     * dailyIncome is held as text, not a number, and nothing here parses or computes it.
     */
    private String dailyIncome;
    private int itemType;

    /**
     * These header fields are filled only by the constructors or setters, and no level row method
     * reads them.
     */
    private BigDecimal totalEarn;
    private BigDecimal balance;
    private BigDecimal totalMissedAmount;
    private List<String> notifications;
    /**
     * notifications and banners are stored by reference, so later changes to the caller's lists
     * show up here.
     */
    private List<BannerBean> banners;

    /**
     * Header row constructor: itemType is always 1, so the adapter's header layout must be mapped
     * to 1.
     */
    public TaskHomeItemBean(BigDecimal totalEarn, BigDecimal balance, int level, List<String> notifications,
            List<BannerBean> banners, BigDecimal totalMissedAmount) {
        super();
        this.totalEarn = totalEarn;
        this.balance = balance;
        this.level = level;
        this.notifications = notifications;
        this.banners = banners;
        this.totalMissedAmount = totalMissedAmount;
        this.itemType = 1;
    }

    /**
     * Sets only balance and totalMissedAmount. itemType stays 0, level stays 0, and the lists and
     * totalEarn stay null.
     */
    public TaskHomeItemBean(BigDecimal balance, BigDecimal totalMissedAmount) {
        super();
        this.balance = balance;
        this.totalMissedAmount = totalMissedAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public String getDailyIncome() {
        return dailyIncome;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<String> getNotifications() {
        return notifications;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getPrice() {
        return price;
    }

    public int getRose() {
        return rose;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getTotalEarn() {
        return totalEarn;
    }

    public BigDecimal getTotalMissedAmount() {
        return totalMissedAmount;
    }

    /**
     * True only when status is exactly 0. For example, status 0 gives true and status 1 gives
     * false. status defaults to 0, so a bean whose status was never set also counts as not in use.
     */
    public boolean isNotUse() {
        return status == 0;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setDailyIncome(String dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifications(List<String> notifications) {
        this.notifications = notifications;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalEarn(BigDecimal totalEarn) {
        this.totalEarn = totalEarn;
    }

    public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
        this.totalMissedAmount = totalMissedAmount;
    }

}
