package com.lanvitor.rtc.internal.network;

/** A request of the RTC SDK's HTTP client that failed; LVHttpManager hands it to the listener. */
public class LVHttpException extends Exception {
    private static final long serialVersionUID = 1L;

    public LVHttpException(String message) {
        super(message);
    }
}
