/*
 * Holds sent-traffic totals for the app, a data size and a packet count. Only the size drives the
 * raw value and the ratio to the denominator, which is clamped to 0..1; the packet count is
 * carried through copies unchanged.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPNetSendUsageSampler$APPNetSendUsageInfo extends UsageInfo {
    public long mSendDataSize;
    public long mSendPacketCount;
    private APPNetSendUsageSampler$APPNetSendUsageInfo(){

    }
    public APPNetSendUsageSampler$APPNetSendUsageInfo(String name, float denominator) {
        super(name, denominator);
    }

    public APPNetSendUsageSampler$APPNetSendUsageInfo(final APPNetSendUsageSampler$APPNetSendUsageInfo usageInfo){
        // A null argument leaves name, denominator and both counters at their defaults, since
        // copyFrom returns early.
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        APPNetSendUsageSampler$APPNetSendUsageInfo usageInfo = (APPNetSendUsageSampler$APPNetSendUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPNetSendUsageSampler$APPNetSendUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.mName;
        this.mDenominator = usageInfo.mDenominator;

        mSendDataSize = usageInfo.mSendDataSize;
        mSendPacketCount = usageInfo.mSendPacketCount;
    }
    @Override
    public float getUsageRatio() {
        // The long size is divided as a float: 512 over 2048 gives 0.25, a size past the
        // denominator reports 1, and a negative one reports 0.
        float v = mSendDataSize / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mSendDataSize;
    }
}
