package com.torrovex.push.fcmpush.manager;

import com.torrovex.push.fcmpush.report.FcmPushReport;

/**
 * Keeps a new push token and reports it to the server as this device's Firebase token.
 */
final class FcmManager$2 implements Runnable {
    final FcmManager manager;
    final String bizId;
    final String token;

    FcmManager$2(FcmManager manager, String bizId, String token) {
        this.manager = manager;
        this.bizId = bizId;
        this.token = token;
    }

    @Override
    public void run() {
        synchronized (manager) {
            manager.token = token;
            manager.bizId = bizId;
        }
        FcmPushReport.getInstance().reportDeviceToken(20002, token);
    }
}
