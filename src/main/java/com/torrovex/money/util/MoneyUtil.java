package com.torrovex.money.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money helpers of the wallet screens.
 */
public final class MoneyUtil {

    private MoneyUtil() {
    }

    /** An amount in dollars with two decimals: 12.5 gives "12.50". */
    public static String formatAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
