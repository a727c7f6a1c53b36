/*
 * A mutable holder of an order's id, pay state and rose count.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * A placed order; payStatus 1 means it is paid already (from the balance), else it is paid through order/pay with its id.
 */
public class ProductPayBean implements IVO {
    private static final long serialVersionUID = 1L;

    private int id;
    private int payStatus;
    /**
     * A plain count set with the order; nothing here links it to UserAccountInfo.giftableRoses.
     */
    private int rose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getRose() {
        return rose;
    }

    public void setRose(int rose) {
        this.rose = rose;
    }
}
