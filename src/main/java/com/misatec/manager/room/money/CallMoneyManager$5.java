/*
 * Timer task scheduled by CallMoneyManager.showCallTip; it resets the three AppGlobals fields that
 * method sets.
 */
package com.misatec.manager.room.money;

import app.AppGlobals;

import java.util.TimerTask;

class CallMoneyManager$5 extends TimerTask {
    public CallMoneyManager$5() {
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        AppGlobals.initialized = false;
        AppGlobals.tag = "";
        AppGlobals.retryCount = 0;
    }
}
