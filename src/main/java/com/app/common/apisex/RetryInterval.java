package com.app.common.apisex;

/**
 * One band of RetryIntervalPolicy: while the current signature has between fromMillis (inclusive) and toMillis
 * (exclusive) left to live, the next fetch waits delayMillis.
 */
public final class RetryInterval {
    public final long fromMillis;
    public final long toMillis;
    public final long delayMillis;

    public RetryInterval(long fromMillis, long toMillis, long delayMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.delayMillis = delayMillis;
    }
}
