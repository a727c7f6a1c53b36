/*
 * A caller with a double goes through the second method, which turns it into a BigDecimal and then
 * rounds it like the first.
 */
package com.up.thumbs.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts shown to the user: rounded half-up to two decimals (10.005 gives 10.01).
 */
public class BigDecimalUtils {

    public static BigDecimal roundToCents(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal roundToCents(double amount) {
        // valueOf uses the double's shortest decimal form. So 10.005 is rounded as 10.005, not as
        // its nearest binary value.
        return roundToCents(BigDecimal.valueOf(amount));
    }
}
