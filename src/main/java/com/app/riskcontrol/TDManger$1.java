/*
 * Runs on the main thread after BlackBoxCallback receives a black box, closing the request that
 * RiskChecker opened. It clears the in-flight flag and stamps the finish time. It then stores the
 * success state and the elapsed time, and saves a non-empty black box to commonInfo. When no black
 * box was stored before, it schedules a location report through RiskTaskRunnable type 0.
 */
package com.app.riskcontrol;

import android.os.Handler;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.loc.LocationUtil;
import com.app.util.MainThreads;

class TDManger$1 implements Runnable {
    final long current;
    final String blackbox;
    final String oldBlackbox;

    public TDManger$1(long l, String blackbox, String oldBlackbox) {
        this.current = l;
        this.blackbox = blackbox;
        this.oldBlackbox = oldBlackbox;
    }

    @Override
    public void run() {
        RiskChecker.checking = false;
        RiskChecker.lastCheckTime = System.currentTimeMillis();
        int state = RiskChecker.STATE_SUCCESS;
        // Elapsed time of the SDK request; for example, started at 1,000,000 and finished at
        // 1,000,450 gives 450 ms.
        long duration = RiskChecker.lastCheckTime - this.current;
        CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.tdRiskKey, state);
        CrashPrefs.getInstance(AppGlobals.application).putLong(duration, CrashPrefs.tdRiskKey);
        // An empty or null result leaves the previously stored black box in place.
        if (!TextUtils.isEmpty(this.blackbox)) {
            AppGlobals.commonInfo.setBackbox(this.blackbox, true);
        }
        // No blackbox was stored before this one: start the location report
        if (TextUtils.isEmpty(this.oldBlackbox)) {
            RiskTaskRunnable task = new RiskTaskRunnable(0);
            Handler mainHandler = MainThreads.mainHandler;
            ThreadHandlers.postToSecond(task);
        }

    }

    public static void runLambdaTask() {
        startLocationReport();
    }

    private static void startLocationReport() {
        LocationUtil.INSTANCE.startReportLocationWithMode(1002);
    }
}
