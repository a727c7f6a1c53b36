/*
 * Carries an order preview as plain getters and setters with no logic. Amount fields are ints.
 * Several fields, such as code, id, mobile, payMethod and the time stamps, are typed Object, so a
 * reader must check their runtime type before casting. The bean never computes payAmount, amount,
 * balanceAmount or couponAmount from one another.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class OrderPreviewBean implements IVO {

    private static final long serialVersionUID = -51546488497481342L;
    /**
     * amount, balanceAmount, couponAmount and payAmount are ints, so no fractional value can be
     * held here.
     */
    private int amount;
    private int balanceAmount;
    private int channelId;
    /**
     * Typed Object, so the value may be null or of whatever type filled it; callers test with
     * instanceof before casting.
     */
    private Object code;
    private int couponAmount;
    /**
     * couponValidDays is a plain count, and the bean does not turn it into an expiry time.
     */
    private int couponValidDays;
    /**
     * deliverStatus and payStatus are raw int codes passed through unchanged.
     */
    private int deliverStatus;
    /**
     * deliverTime, payTime, gmtCreated and gmtModified are Object rather than strings or dates, so
     * any formatting must handle null and unexpected types.
     */
    private Object deliverTime;
    /**
     * gift and productName are the only String fields; every other field is int or Object.
     */
    private String gift;
    private Object gmtCreated;
    private Object gmtModified;
    /**
     * id is Object, while productId, userId and userCouponId are ints.
     */
    private Object id;
    private int level;
    private Object mobile;
    private int payAmount;
    /**
     * payMethod is Object here, while PayBean keeps its payMethod as a String.
     */
    private Object payMethod;
    private int payStatus;
    private Object payTime;
    private int productId;
    private String productName;
    private int rose;
    /**
     * An unset userCouponId reads as 0, which cannot be told apart from an explicit 0.
     */
    private int userCouponId;
    private int userId;

    public int getAmount() {
        return amount;
    }

    public int getBalanceAmount() {
        return balanceAmount;
    }

    public int getChannelId() {
        return channelId;
    }

    public Object getCode() {
        return code;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public int getCouponValidDays() {
        return couponValidDays;
    }

    public int getDeliverStatus() {
        return deliverStatus;
    }

    public Object getDeliverTime() {
        return deliverTime;
    }

    public String getGift() {
        return gift;
    }

    public Object getGmtCreated() {
        return gmtCreated;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public Object getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public Object getMobile() {
        return mobile;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public Object getPayMethod() {
        return payMethod;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getRose() {
        return rose;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponValidDays(int couponValidDays) {
        this.couponValidDays = couponValidDays;
    }

    public void setDeliverStatus(int deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliverTime(Object deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGmtCreated(Object gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMethod(Object payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
