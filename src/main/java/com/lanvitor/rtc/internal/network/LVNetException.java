package com.lanvitor.rtc.internal.network;

/** The connection of a request failed (unknown host, I/O error, out of memory). */
public class LVNetException extends LVHttpException {
    private static final long serialVersionUID = 1L;

    public LVNetException(String message) {
        super(message);
    }
}
