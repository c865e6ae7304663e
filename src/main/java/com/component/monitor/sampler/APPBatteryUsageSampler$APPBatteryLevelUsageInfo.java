/*
 * Holds one battery-charge reading for the battery sampler and turns it into a ratio of its
 * denominator, clamped to 0..1. The sampler creates it with denominator 100 and overwrites
 * mBatteryPct on each sample. The copy constructor and clone duplicate name, denominator and
 * reading through copyFrom.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPBatteryUsageSampler$APPBatteryLevelUsageInfo extends UsageInfo {
    public float mBatteryPct;
    private APPBatteryUsageSampler$APPBatteryLevelUsageInfo(){

    }
    public APPBatteryUsageSampler$APPBatteryLevelUsageInfo(String name, float denominator) {
        super(name, denominator);
    }
    public APPBatteryUsageSampler$APPBatteryLevelUsageInfo(final APPBatteryUsageSampler$APPBatteryLevelUsageInfo usageInfo){
        // A null argument leaves every field at its default, because copyFrom returns early.
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        APPBatteryUsageSampler$APPBatteryLevelUsageInfo usageInfo = (APPBatteryUsageSampler$APPBatteryLevelUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPBatteryUsageSampler$APPBatteryLevelUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.getName();
        this.mDenominator = usageInfo.mDenominator;

        mBatteryPct = usageInfo.mBatteryPct;
    }

    @Override
    public float getUsageRatio() {
        // Float division, so 45 percent over 100 gives 0.45. A zero denominator gives an infinity,
        // which is clamped below, or NaN for 0/0, which fails both comparisons and is returned as
        // is.
        float v = mBatteryPct / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mBatteryPct;
    }
}
