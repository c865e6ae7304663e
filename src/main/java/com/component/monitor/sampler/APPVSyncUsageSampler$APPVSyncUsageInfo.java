/*
 * Holds vsync and dropped-frame counters. Only the vsync count drives the raw value and the
 * clamped ratio, while dropped frames are copied along.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPVSyncUsageSampler$APPVSyncUsageInfo extends UsageInfo{
    public long mVSyncCount;
    public long mDropFrames;
    private APPVSyncUsageSampler$APPVSyncUsageInfo(){

    }
    public APPVSyncUsageSampler$APPVSyncUsageInfo(String name, float denominator) {
        super(name, denominator);
    }

    public APPVSyncUsageSampler$APPVSyncUsageInfo(final APPVSyncUsageSampler$APPVSyncUsageInfo usageInfo){
        // A null argument leaves every field at its default, since copyFrom returns early.
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        APPVSyncUsageSampler$APPVSyncUsageInfo usageInfo = (APPVSyncUsageSampler$APPVSyncUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPVSyncUsageSampler$APPVSyncUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;

        mVSyncCount = usageInfo.mVSyncCount;
        mDropFrames = usageInfo.mDropFrames;
    }
    @Override
    public float getUsageRatio() {
        // The ratio is vsync count over denominator, so 30 over 60 gives 0.5 and 90 over 60 clamps
        // to 1. mDropFrames plays no part.
        float v = mVSyncCount / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mVSyncCount;
    }
}
