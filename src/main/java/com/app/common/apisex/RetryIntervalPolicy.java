/*
 * Maps how long a signature has left to live onto the delay before the next fetch, using three
 * half-open millisecond ranges.
 */
package com.app.common.apisex;

import java.util.ArrayList;

public final class RetryIntervalPolicy {
    public final ArrayList intervals;
    /**
     * Covers a remaining lifetime of 0 up to one hour, with a five-minute delay. The scheduler
     * also falls back to it when no range matches.
     */
    public final RetryInterval defaultInterval = new RetryInterval(0L, 3600000L, 300000L);

    public RetryIntervalPolicy() {
        ArrayList arrayList = new ArrayList();
        this.intervals = arrayList;
        arrayList.add(defaultInterval);
        arrayList.add(new RetryInterval(3600000L, 86400000L, 600000L));
        // The upper bound Long.MAX_VALUE is itself excluded, because the test is strictly less
        // than toMillis.
        arrayList.add(new RetryInterval(86400000L, Long.MAX_VALUE, 1800000L));
    }
}
