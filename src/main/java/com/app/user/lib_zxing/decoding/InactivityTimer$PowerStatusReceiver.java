/*
 * Turns each ACTION_BATTERY_CHANGED broadcast into a call on the owning InactivityTimer, either
 * restartTimer or cancelTask, so the timer follows the power source; any other action returns at
 * once.
 */
package com.app.user.lib_zxing.decoding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/** Battery changes: on battery the scanner's inactivity timer runs, while charging it is stopped. */
final class InactivityTimer$PowerStatusReceiver extends BroadcastReceiver {
    final InactivityTimer timer;
    final int kind;

    InactivityTimer$PowerStatusReceiver(InactivityTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing EXTRA_PLUGGED extra gives -1 and so also counts as on battery, the same as 0
        // for unplugged.
        boolean onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
        if (onBattery) {
            timer.restartTimer();
        } else {
            timer.cancelTask();
        }
    }
}
