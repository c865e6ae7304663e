package com.torrovex.push.fcmpush.report;

import com.app.common.common.ResultCallback;
import com.ralviria.recordlib.service.util.ModuleLog;

/**
 * Told how the report of a received push ended; the outcome goes to the push log.
 */
final class FcmPushReport$3 implements ResultCallback {
    final FcmPushReport report;
    final int action;
    final String pushId;

    FcmPushReport$3(FcmPushReport report, int action, String pushId) {
        this.report = report;
        this.action = action;
        this.pushId = pushId;
    }

    @Override
    public void onResult(int code, Object result) {
        ModuleLog.debug(FcmPushReport.logTag, action + " " + pushId + " " + code);
    }
}
