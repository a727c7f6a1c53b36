/*
 * Carries the fields of one level record through plain getters and setters, with no logic tying
 * the fields together. Income and limit values are held as strings while price and task amounts
 * are ints, so callers must parse the strings before doing arithmetic.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class LevelBean implements IVO {

    /**
     * Java serialization compares this stamp when the class is serializable, so changing it stops
     * previously stored instances from being read back.
     */
    private static final long serialVersionUID = 6497554837552386755L;
    /**
     * Kept as text, as are dailyIncome, maximumIncome and withdrawLimit; nothing here checks that
     * they hold numbers.
     */
    private String commissionLimit;
    private String dailyIncome;
    /**
     * deleted and status are raw int codes passed through unchanged.
     */
    private int deleted;
    private int exchangeRose;
    /**
     * Creation and modification times stay as unparsed strings.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * id and level are separate ints, and the bean does not tie one to the other.
     */
    private int id;
    private int level;
    private String maximumIncome;
    private String name;
    private int price;
    private int status;
    /**
     * The setters take any int for taskAmountHigh and taskAmountLow, so whoever fills the bean
     * must keep any ordering between the pair.
     */
    private int taskAmountHigh;
    private int taskAmountLow;
    private int taskQuantity;
    private String withdrawLimit;

    public String getCommissionLimit() {
        return commissionLimit;
    }

    public String getDailyIncome() {
        return dailyIncome;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getExchangeRose() {
        return exchangeRose;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMaximumIncome() {
        return maximumIncome;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskAmountHigh() {
        return taskAmountHigh;
    }

    public int getTaskAmountLow() {
        return taskAmountLow;
    }

    public int getTaskQuantity() {
        return taskQuantity;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setCommissionLimit(String commissionLimit) {
        this.commissionLimit = commissionLimit;
    }

    public void setDailyIncome(String dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExchangeRose(int exchangeRose) {
        this.exchangeRose = exchangeRose;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaximumIncome(String maximumIncome) {
        this.maximumIncome = maximumIncome;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskAmountHigh(int taskAmountHigh) {
        this.taskAmountHigh = taskAmountHigh;
    }

    public void setTaskAmountLow(int taskAmountLow) {
        this.taskAmountLow = taskAmountLow;
    }

    public void setTaskQuantity(int taskQuantity) {
        this.taskQuantity = taskQuantity;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }
}
