package com.torrovex.push.fcmpush.report;

import com.app.common.common.ResultCallback;

/**
 * Told whether the server took a push action of an account: the reported ids are kept or cleared.
 */
final class FcmPushReport$4 implements ResultCallback {
    final FcmPushReport report;
    final int action;
    final String accountId;
    final String deviceId;
    final String pushId;

    FcmPushReport$4(FcmPushReport report, int action, String accountId, String deviceId, String pushId) {
        this.report = report;
        this.action = action;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.pushId = pushId;
    }

    @Override
    public void onResult(int code, Object result) {
        FcmPushReport.recordPushResult(action, pushId, accountId, deviceId, code == 1);
    }
}
