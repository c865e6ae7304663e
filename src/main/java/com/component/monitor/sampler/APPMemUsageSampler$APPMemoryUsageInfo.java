/*
 * Holds one memory snapshot of the app, split into total, Java, native, graphics, code and stack
 * sizes, plus system available memory, the low-memory threshold and the low-memory flag. Only the
 * app total feeds getUsageValue and getUsageRatio; the other fields are carried for readers of the
 * record. The copy constructor, clone and copyFrom duplicate every field.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPMemUsageSampler$APPMemoryUsageInfo extends UsageInfo {

    /**
     * APP使用内存总量
     */
    public long mAppMemoryTotal;
    /**
     * APP java使用内存总量
     */
    public long mJavaMemoryTotal;
    /**
     * APP native使用内存总量
     */
    public long mNativeMemoryTotal;
    /**
     * APP grap使用内存总量
     */
    public long mGraphicsMemoryTotal;
    /**
     * APP code使用内存总量
     */
    public long mCodeMemoryTotal;
    /**
     * APP stack使用内存总量
     */
    public long mStackMemoryTotal;

    // System memory info
    /**
     * 系统可用内存大小
     */
    public long mSystemAvailableMemoryTotal;
    /**
     * 系统认定的低内存阈值
     */
    public long mSystemLowMemoryThresholdSize;
    /**
     * 系统是否处于低内存状态
     */
    public boolean mIsSystemInLowMemoryMode;

    private APPMemUsageSampler$APPMemoryUsageInfo(){

    }
    public APPMemUsageSampler$APPMemoryUsageInfo(String name, float denominator) {
        super(name,denominator);
    }

    public APPMemUsageSampler$APPMemoryUsageInfo(final APPMemUsageSampler$APPMemoryUsageInfo usageInfo){
        copyFrom(usageInfo);
        // Unlike the sibling copy constructors, this one needs a non-null argument, because this
        // line reads the argument after copyFrom returns.
        mDenominator = usageInfo.mDenominator;
    }
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone gives a field-by-field copy, and copyFrom then writes name, denominator and
        // all nine metric fields again from this.
        APPMemUsageSampler$APPMemoryUsageInfo usageInfo = (APPMemUsageSampler$APPMemoryUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPMemUsageSampler$APPMemoryUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;

        mAppMemoryTotal = usageInfo.mAppMemoryTotal;
        mJavaMemoryTotal = usageInfo.mJavaMemoryTotal;
        mNativeMemoryTotal = usageInfo.mNativeMemoryTotal;
        mGraphicsMemoryTotal = usageInfo.mGraphicsMemoryTotal;
        mCodeMemoryTotal = usageInfo.mCodeMemoryTotal;
        mStackMemoryTotal = usageInfo.mStackMemoryTotal;

        mSystemAvailableMemoryTotal = usageInfo.mSystemAvailableMemoryTotal;
        mSystemLowMemoryThresholdSize = usageInfo.mSystemLowMemoryThresholdSize;
        mIsSystemInLowMemoryMode = usageInfo.mIsSystemInLowMemoryMode;
    }
    @Override
    public float getUsageRatio() {
        // The long total is divided as a float: 256 over 1024 gives 0.25, and any total above the
        // denominator clamps to 1.
        float v = mAppMemoryTotal / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        // Widening long to float keeps about 24 bits of precision, so very large totals come back
        // rounded.
        return mAppMemoryTotal;
    }
}
