package com.torrovex.push.fcmpush.manager;

/**
 * Hands the payload of an FCM data message (FcmPushService passes it to uploadToken) to the manager's push
 * handler, which parses it into a push message and shows or reports it.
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
            manager.bizId = bizId;
        }
        manager.callbacks.handlePushData(token);
    }
}
