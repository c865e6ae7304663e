/*
 * Collects events for one round and reports their count, both raw and as a ratio of the
 * denominator clamped to 0..1.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class APPEventUsageSampler$APPEventUsageInfo extends UsageInfo {
    public final List<APPEventUsageSampler$APPEventInfo> mEvents = new ArrayList<>();

    private APPEventUsageSampler$APPEventUsageInfo(){

    }
    public void clear(){
        mEvents.clear();
    }
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a fresh instance instead of calling super.clone, so the copy gets its own list
        // rather than sharing the final mEvents field. The event objects themselves are still
        // shared.
        APPEventUsageSampler$APPEventUsageInfo usageInfo = new APPEventUsageSampler$APPEventUsageInfo();
        usageInfo.copyFrom(this);
        return usageInfo;
    }

    public void copyFrom(final APPEventUsageSampler$APPEventUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;
        // Appends rather than replaces, so on a non-empty target the old events remain; call clear
        // first for an exact copy.
        mEvents.addAll(usageInfo.mEvents);
    }

    public APPEventUsageSampler$APPEventUsageInfo(String name, float denominator) {
        super(name, denominator);
    }

    @Override
    public float getUsageRatio() {
        // The int size is promoted to float, so 5 events over 20 gives 0.25.
        float v = mEvents.size() / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mEvents.size();
    }
}
