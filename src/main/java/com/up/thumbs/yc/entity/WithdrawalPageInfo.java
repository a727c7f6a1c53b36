/*
 * Holds what a withdrawal page shows: balance, additional fee, minimum amount, an int service fee,
 * a tooltip and whether withdrawal is allowed. The monetary amounts are BigDecimal, but the
 * service fee is an int.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;

public class WithdrawalPageInfo implements IVO {

    private static final long serialVersionUID = -720808915696073337L;

    private BigDecimal additionalFee;
    private BigDecimal balance;
    /**
     * Stored as given; it is not computed here from the balance and the minimum amount.
     */
    private boolean canWithdraw; //	是否可以让用户提现
    private BigDecimal minimumWithdrawAmount; //最低提现金额
    private int serviceFee;
    private String tooltips;

    public BigDecimal getAdditionalFee() {
        return additionalFee;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getMinimumWithdrawAmount() {
        return minimumWithdrawAmount;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public String getTooltips() {
        return tooltips;
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setAdditionalFee(BigDecimal additionalFee) {
        this.additionalFee = additionalFee;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setMinimumWithdrawAmount(BigDecimal minimumWithdrawAmount) {
        this.minimumWithdrawAmount = minimumWithdrawAmount;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTooltips(String tooltips) {
        this.tooltips = tooltips;
    }
}
