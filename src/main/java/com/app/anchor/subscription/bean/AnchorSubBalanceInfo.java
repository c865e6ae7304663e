/*
 * Holds a named balance as strings and tells whether count parses to a positive int.
 */
package com.app.anchor.subscription.bean;

import android.text.TextUtils;

public final class AnchorSubBalanceInfo {
    public String name = "";
    public String count = "";
    public String unit = "";

    public boolean isCountPositive() {
        if (TextUtils.isEmpty(count)) {
            return false;
        }
        int balanceNum = 0;
        try {
            // Non-numeric or out-of-int-range text, such as "3000000000", leaves 0, so the answer
            // is false.
            balanceNum = Integer.parseInt(count);
        } catch (NumberFormatException ex) {
            // 非数字按0处理
        }
        return balanceNum > 0;
    }
}
