/*
 * Holds received-traffic totals for the app, a data size and a packet count, and reports the size
 * as a raw value and as a ratio of the denominator clamped to 0..1. The packet count is copied
 * along but never enters either result.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPNetRecvUsageSampler$APPNetRecvUsageInfo extends UsageInfo{
    public long mRecvDataSize;
    public long mRecvPacketCount;
    private APPNetRecvUsageSampler$APPNetRecvUsageInfo(){

    }
    public APPNetRecvUsageSampler$APPNetRecvUsageInfo(String name, float denominator) {
        super(name, denominator);
    }

    public APPNetRecvUsageSampler$APPNetRecvUsageInfo(final APPNetRecvUsageSampler$APPNetRecvUsageInfo usageInfo){
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Field-by-field clone, after which copyFrom writes name, denominator and both counters
        // from this.
        APPNetRecvUsageSampler$APPNetRecvUsageInfo usageInfo = (APPNetRecvUsageSampler$APPNetRecvUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPNetRecvUsageSampler$APPNetRecvUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;

        mRecvDataSize = usageInfo.mRecvDataSize;
        mRecvPacketCount = usageInfo.mRecvPacketCount;
    }
    @Override
    public float getUsageRatio() {
        // With denominator 1000, a size of 250 gives 0.25 and 4000 clamps to 1. A denominator of 0
        // yields Infinity for any positive size, which also clamps to 1.
        float v = mRecvDataSize / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mRecvDataSize;
    }
}
