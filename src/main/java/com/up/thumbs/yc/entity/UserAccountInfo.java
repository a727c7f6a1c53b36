/*
 * A mutable holder of the user's money and rose figures; the three amounts are BigDecimal for
 * exact sums and the rose counts are plain ints.
 */
package com.up.thumbs.yc.entity;

import java.math.BigDecimal;

import com.thumbsup.code.base.IVO;

/**
 * The user's account: balance, earnings, withdrawals and roses; kept as JSON in MMKV "userAccountInfo".
 */
public class UserAccountInfo implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * Amounts stay null unless set, unlike the ints, which default to 0; check them before any
     * arithmetic.
     */
    private BigDecimal balance;
    private BigDecimal earned;
    /**
     * Nothing here ties balance to earned and withdraw; each is stored as given, not derived from
     * the others.
     */
    private BigDecimal withdraw;
    private int giftableRoses;
    private int receivedRoses;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getEarned() {
        return earned;
    }

    public void setEarned(BigDecimal earned) {
        this.earned = earned;
    }

    public BigDecimal getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(BigDecimal withdraw) {
        this.withdraw = withdraw;
    }

    public int getGiftableRoses() {
        return giftableRoses;
    }

    public void setGiftableRoses(int giftableRoses) {
        this.giftableRoses = giftableRoses;
    }

    public int getReceivedRoses() {
        return receivedRoses;
    }

    public void setReceivedRoses(int receivedRoses) {
        this.receivedRoses = receivedRoses;
    }
}
