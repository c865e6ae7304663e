/*
 * Runnable that asks the Adjust SDK for the Google ad id, using the application context, and hands
 * the answer to AdjustHelper$2$1.
 */
package com.app.util;

import com.adjust.sdk.Adjust;
import com.app.BloodEyeApplication;

class AdjustHelper$2 implements Runnable {
    final AdjustTracker tracker;

    public AdjustHelper$2(AdjustTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        Adjust.getGoogleAdId(BloodEyeApplication.instance.getApplicationContext(), new AdjustHelper$2$1(this));
    }
}
