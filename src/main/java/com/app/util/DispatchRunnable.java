/*
 * Wraps several small deferred actions in one Runnable, choosing the action by an integer type
 * code and casting the target object to the matching type. This lets one class be posted to
 * handlers and executors for unrelated helpers. Type 3 reposts a new instance of itself every
 * second, forming the dialog countdown loop until the count reaches zero or the helper stops
 * running.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.app.BloodEyeApplication;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.appsflyer.AppsFlyerLib;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 logs Adjust readiness, 1 verifies age, 2 starts AppsFlyer, 3 ticks the countdown, 4
     * registers an idle handler, and any other value runs the target in the background.
     */
    public final int type;
    /**
     * Must have the type the code expects, otherwise run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdjustTracker adjustTracker = (AdjustTracker) this.target;
                adjustTracker.getClass();
                // Only logs when tracking is ready. Nothing else happens either way.
                if (AdjustTracker.isTrackingReady()) {
                    String decrypt = StringDecryptor.decrypt("", "");
                    ModuleLog.debug(AdjustTracker.TAG, decrypt);
                    return;
                }
                return;
            case 1:
                AgeVerificationHelper.verifyAge((Activity) this.target);
                return;
            case 2:
                AppsFlyerHelper appsFlyerAttribution = (AppsFlyerHelper) this.target;
                // AppsFlyer is started only when the helper allows the campaign to be shown.
                if (appsFlyerAttribution.canShowCampaign()) {
                    AppsFlyerLib.getInstance().start(BloodEyeApplication.appContext, AppsFlyerHelper.APPSFLYER_KEY);
                    return;
                }
                return;
            case 3:
                DialogCountdownHelper dialogCountdownHelper = (DialogCountdownHelper) this.target;
                // Each tick lowers secondsLeft by one. Starting at 3: the first tick gives 2,
                // updates and reposts, and the second gives 1. The third gives 0, so it stops,
                // clears all pending handler work and calls onCountdownFinish.
                if (dialogCountdownHelper.running) {
                    int i = dialogCountdownHelper.secondsLeft - 1;
                    dialogCountdownHelper.secondsLeft = i;
                    Handler handler = dialogCountdownHelper.handler;
                    if (i <= 0) {
                        dialogCountdownHelper.running = false;
                        handler.removeCallbacksAndMessages(null);
                        DialogCountdownHelper$CountdownCallback dialogCountdownHelper$CountdownCallback = dialogCountdownHelper.callback;
                        if (dialogCountdownHelper$CountdownCallback != null) {
                            dialogCountdownHelper$CountdownCallback.onCountdownFinish();
                            return;
                        }
                        return;
                    }
                    dialogCountdownHelper.updateCountdown();
                    // running is checked again because updateCountdown may stop the countdown, in
                    // which case no further tick is posted.
                    if (dialogCountdownHelper.running) {
                        handler.postDelayed(new DispatchRunnable(dialogCountdownHelper, 3), 1000);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Adds the handler to the queue of the thread running this task, so that thread
                // needs a Looper.
                Looper.myQueue().addIdleHandler((MessageQueue.IdleHandler) this.target);
                return;
            default:
                // Any other type treats the target as a Runnable and hands it to BackgroundTasks.
                BackgroundTasks.executeTask((Runnable) this.target);
                return;
        }
    }
}
