/*
 * Callback that delivers an int count and a paid-info string.
 */
package com.app.letter.util;

public interface PaidInfoListener {
    void onPaidInfoResult(int numberOfFeeIM, String paidInfo);
}
