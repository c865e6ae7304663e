/*
 * Samples the battery state by pairing a broadcast receiver with a poll. onStart registers the
 * receiver for battery-changed broadcasts, and the receiver writes charge percent and temperature
 * into the volatile fields. sample then copies those latest values into two lazily created
 * UsageInfo objects and returns the same array each time. Before any broadcast arrives, both
 * values read 0.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class APPBatteryUsageSampler implements Sampler{

    /**
     * Slot 0 holds the level info and slot 1 the temperature info. sample casts them, so any other
     * type stored here would throw ClassCastException.
     */
    public final UsageInfo[] usageInfos = new UsageInfo[2];
    /**
     * volatile so that writes made by the receiver are visible to whichever thread calls sample.
     */
    public volatile float batteryPct = 0f;
    public volatile float temperature = 0f;
    public final BroadcastReceiver receiver;
    public APPBatteryUsageSampler(){
        receiver = new BatteryReceiver(this);
    }

    @Override
    public void onStart(Application app) {
        if (null == app){
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is a sticky broadcast, so the receiver gets the current state right
        // after registering.
        app.registerReceiver(receiver, filter);
    }

    @Override
    public UsageInfo[] sample(Application app) {
        BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        if (manager == null){
            // SampleTask skips a null result, so this sampler adds nothing to that round.
            return null;
        }
        APPBatteryUsageSampler$APPBatteryLevelUsageInfo usageInfo = (APPBatteryUsageSampler$APPBatteryLevelUsageInfo) usageInfos[0];
        if (usageInfo == null){
            usageInfo = new APPBatteryUsageSampler$APPBatteryLevelUsageInfo(getName() + "-" + "level", 100);
            usageInfos[0] = usageInfo;
        }
        usageInfo.mBatteryPct = batteryPct;

        APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo temperatureUsageInfo = (APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo)usageInfos[1];
        if (temperatureUsageInfo == null){
            temperatureUsageInfo = new APPBatteryUsageSampler$APPBatteryTemperatureUsageInfo(getName() + "-" + "TEMP", 100);
            usageInfos[1] = temperatureUsageInfo;
        }
        temperatureUsageInfo.mTemperature = temperature;
        // The same array and objects come back on every call, so a later sample overwrites values
        // a caller still holds.
        return usageInfos;
    }

    @Override
    public String getName() {
        return "Battery";
    }
}
