/*
 * Runnable that calls clearAll on the CrashPrefs instance obtained for
 * BloodEyeApplication.instance, on whichever thread runs it.
 */
package com.app.util;

import com.app.BloodEyeApplication;
import com.app.crash.CrashPrefs;

class LMActivityManagerUtil$3 implements Runnable {
    final ActivityCallTracker tracker;
    
    public LMActivityManagerUtil$3(ActivityCallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        CrashPrefs.getInstance(BloodEyeApplication.instance).clearAll();
    }
}
