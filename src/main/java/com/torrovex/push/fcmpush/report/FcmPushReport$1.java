package com.torrovex.push.fcmpush.report;

import com.app.common.common.ResultCallback;

/**
 * Told whether the server took this device's push token: the registration is kept or cleared.
 */
final class FcmPushReport$1 implements ResultCallback {
    final FcmPushReport report;
    final int type;
    final String token;

    FcmPushReport$1(FcmPushReport report, int type, String token) {
        this.report = report;
        this.type = type;
        this.token = token;
    }

    @Override
    public void onResult(int code, Object result) {
        FcmPushReport.recordPushState(type, token, code == 1);
    }
}
