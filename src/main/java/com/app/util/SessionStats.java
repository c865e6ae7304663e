/*
 * Holds network figures for a single session. The creation time is fixed in epoch milliseconds at
 * construction. Every other field starts at zero or null until a caller sets it.
 */
package com.app.util;

public final class SessionStats {
    public final long createdAt;
    public long sentBytes;
    public long receivedBytes;
    public long totalBytes;
    public long connectMillis;
    public long readMillis;
    public int retryCount;
    public int statusCode;
    public String errorMessage;

    public SessionStats() {
        this.createdAt = System.currentTimeMillis();
    }
}
