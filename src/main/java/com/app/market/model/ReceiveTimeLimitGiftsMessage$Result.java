/*
 * Holds the status and gold amount returned when time-limited gifts are received.
 */
package com.app.market.model;

public class ReceiveTimeLimitGiftsMessage$Result {
    public int gold;
    public int status;

    public ReceiveTimeLimitGiftsMessage$Result() {
    }
}
