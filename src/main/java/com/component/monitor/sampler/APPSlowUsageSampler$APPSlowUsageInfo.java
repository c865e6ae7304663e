/*
 * Holds a single slow-event counter and reports it raw and as a ratio of its denominator clamped
 * to 0..1. The clone and copy paths duplicate name, denominator and counter through copyFrom.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPSlowUsageSampler$APPSlowUsageInfo extends UsageInfo {
    public long mSlowCount;
    private APPSlowUsageSampler$APPSlowUsageInfo(){

    }
    public APPSlowUsageSampler$APPSlowUsageInfo(String name, float denominator) {
        super(name, denominator);
    }

    public APPSlowUsageSampler$APPSlowUsageInfo(final APPSlowUsageSampler$APPSlowUsageInfo usageInfo){
        // A null argument leaves name, denominator and counter at their defaults, because copyFrom
        // returns early.
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        APPSlowUsageSampler$APPSlowUsageInfo usageInfo = (APPSlowUsageSampler$APPSlowUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPSlowUsageSampler$APPSlowUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;

        mSlowCount = usageInfo.mSlowCount;
    }

    @Override
    public float getUsageRatio() {
        // A counter of 3 over denominator 10 gives 0.3, and a count beyond the denominator reports
        // 1.
        float v = mSlowCount / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mSlowCount;
    }
}
