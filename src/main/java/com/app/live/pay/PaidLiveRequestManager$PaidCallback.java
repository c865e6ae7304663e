/*
 * Receives a paid-live request outcome: true with the result object, or false with null.
 */
package com.app.live.pay;

public interface PaidLiveRequestManager$PaidCallback {
    void onResult(boolean success, Object result);
}
