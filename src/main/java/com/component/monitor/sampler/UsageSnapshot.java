/*
 * Mutable holder for one reporting window: timing totals, sample count, time bounds and a list of
 * records.
 */
package com.component.monitor.sampler;

import java.util.ArrayList;

public final class UsageSnapshot {
    public volatile long totalDuration;
    public volatile long maxDuration;
    public volatile int sampleCount = 0;
    public volatile long startTime;
    public volatile long endTime;
    public volatile ArrayList records = new ArrayList();
}
