/*
 * Reports how many slow events were counted since the previous sample. getAndSet swaps the count
 * to zero atomically, so an increment racing with a sample is counted in exactly one report.
 */
package com.component.monitor.sampler;

import android.app.Application;

import java.util.concurrent.atomic.AtomicLong;

public final class SlowUsageSampler implements Sampler {
    public final AtomicLong slowCount = new AtomicLong(0L);

    public final APPSlowUsageSampler$APPSlowUsageInfo[] infos = new APPSlowUsageSampler$APPSlowUsageInfo[1];

    @Override
    public String getName() {
        return "SLOW";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        APPSlowUsageSampler$APPSlowUsageInfo info = new APPSlowUsageSampler$APPSlowUsageInfo("SLOW", 10.0F);
        info.mSlowCount = this.slowCount.getAndSet(0L);
        this.infos[0] = info;
        return this.infos;
    }
}
