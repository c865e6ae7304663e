/*
 * Reports the event totals accumulated in the shared info object since the last sample. Copying
 * and clearing happen under that object's lock, so an update made under the same lock lands in
 * exactly one report. Each result goes into a fresh object placed in a reused array.
 */
package com.component.monitor.sampler;

import android.app.Application;

public final class EventUsageSampler implements Sampler {
    public final APPEventUsageSampler$APPEventUsageInfo[] infos = new APPEventUsageSampler$APPEventUsageInfo[1];
    public final APPEventUsageSampler$APPEventUsageInfo info;

    public EventUsageSampler() {
        info = new APPEventUsageSampler$APPEventUsageInfo("EVENT", 100.0F);
        info.mName = "EVENT";
        info.mDenominator = 100.0F;
    }

    @Override
    public String getName() {
        return "EVENT";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        APPEventUsageSampler$APPEventUsageInfo info = new APPEventUsageSampler$APPEventUsageInfo("EVENT", 100.0F);
        // Take the accumulated events and reset the accumulator
        synchronized(this.info) {
            info.copyFrom(this.info);
            this.info.clear();
        }

        this.infos[0] = info;
        return this.infos;
    }
}
