/*
 * Holds the single status code returned when daily gifts are received.
 */
package com.app.market.model;

public class ReceiveDailyGiftsMessage$Result {
    public int getStatus;

    public ReceiveDailyGiftsMessage$Result() {
    }
}
