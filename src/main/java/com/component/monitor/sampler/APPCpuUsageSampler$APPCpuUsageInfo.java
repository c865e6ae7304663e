/*
 * Holds an integer CPU usage value alongside core and processor counts, and reports the usage as a
 * ratio of its denominator clamped to 0..1. The copy constructor, clone and copyFrom all duplicate
 * the name, the denominator and the three values.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPCpuUsageSampler$APPCpuUsageInfo extends UsageInfo{
    /**
     * Both counts start at -1 until set, and neither affects the ratio or the value.
     */
    public int mCores = -1;
    public int mProcessors = -1;
    public int mUseage = 0;
    private APPCpuUsageSampler$APPCpuUsageInfo(){

    }
    public APPCpuUsageSampler$APPCpuUsageInfo(String name, float denominator){
        super(name, denominator);
    }
    public APPCpuUsageSampler$APPCpuUsageInfo(final APPCpuUsageSampler$APPCpuUsageInfo usageInfo){
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        APPCpuUsageSampler$APPCpuUsageInfo usageInfo = (APPCpuUsageSampler$APPCpuUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPCpuUsageSampler$APPCpuUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.getName();
        this.mDenominator = usageInfo.mDenominator;

        mCores = usageInfo.mCores;
        mProcessors = usageInfo.mProcessors;
        mUseage = usageInfo.mUseage;
    }



    @Override
    public float getUsageRatio() {
        // mDenominator is a float, so the int is promoted and the division is not truncated: usage
        // 30 over denominator 100 gives 0.3, not 0.
        float v = mUseage / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mUseage;
    }
}
