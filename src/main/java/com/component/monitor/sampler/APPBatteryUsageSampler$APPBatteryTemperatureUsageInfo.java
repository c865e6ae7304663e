/*
 * Holds one battery-temperature reading, already scaled from tenths by the battery receiver, and
 * reports it as a ratio of its denominator clamped to 0..1. The sampler builds it with denominator
 * 100 and rewrites mTemperature on each sample.
 */
package com.component.monitor.sampler;

import androidx.annotation.NonNull;

public class APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo extends UsageInfo {
    public float mTemperature;
    private APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo(){

    }
    public APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo(String name, float denominator) {
        super(name, denominator);
    }
    public APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo(final APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo usageInfo){
        copyFrom(usageInfo);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone makes the copy, and copyFrom then sets name, denominator and reading on it
        // from this instance.
        APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo usageInfo = (APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo) super.clone();
        usageInfo.copyFrom(this);
        return usageInfo;
    }
    public void copyFrom(final APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo usageInfo){
        if (null == usageInfo){
            return ;
        }
        this.mName = usageInfo.getName();
        this.mDenominator = usageInfo.mDenominator;

        mTemperature = usageInfo.mTemperature;
    }

    @Override
    public float getUsageRatio() {
        // With denominator 100, a reading of 31.2 gives 0.312. Readings above 100 clamp to 1 and
        // negative ones to 0.
        float v = mTemperature / mDenominator;
        if (v < 0){
            return 0;
        }else if (v > 1){
            return 1;
        }
        return v;
    }

    @Override
    public float getUsageValue() {
        return mTemperature;
    }
}
