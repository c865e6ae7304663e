/*
 * Receives battery-changed broadcasts and writes charge percent and temperature straight into the
 * owning sampler's volatile fields, which its sample method reads later.
 */
package com.component.monitor.sampler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

class BatteryReceiver extends BroadcastReceiver {
    final APPBatteryUsageSampler sampler;
    public BatteryReceiver(final APPBatteryUsageSampler sampler){
        this.sampler = sampler;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        int temperature = intent.getIntExtra("temperature", 0);
        int current = intent.getIntExtra("level", -1);
        int total = intent.getIntExtra("scale", -1);
        // The float cast avoids integer division: level 45 with scale 100 gives 45.0 rather than
        // 0.
        sampler.batteryPct = current / (float) total * 100f;
        // the broadcast reports temperature in tenths of a degree
        sampler.temperature = temperature/10f;
    }
}
