/*
 * A mutable holder of two BigDecimal totals about the user's friends.
 */
package com.up.thumbs.yc.entity;

import java.math.BigDecimal;

import com.thumbsup.code.base.IVO;

/**
 * What the user's friends earned in all, and what the user missed by their level.
 */
public class TotalFriendSummary implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * Either amount stays null unless set; BigDecimal keeps them exact, so compare with compareTo,
     * since equals also checks the scale.
     */
    private BigDecimal totalEarnedAmount;
    private BigDecimal totalMissedAmount;

    public BigDecimal getTotalEarnedAmount() {
        return totalEarnedAmount;
    }

    public void setTotalEarnedAmount(BigDecimal totalEarnedAmount) {
        this.totalEarnedAmount = totalEarnedAmount;
    }

    public BigDecimal getTotalMissedAmount() {
        return totalMissedAmount;
    }

    public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
        this.totalMissedAmount = totalMissedAmount;
    }
}
