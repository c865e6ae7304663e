package com.torrovex.push;

import com.torrovex.push.push.PushUtil;

/**
 * The report PushNotificationReceiver posts once a push's jump (url or page) was handled: the push with
 * that id was opened. It goes through the push reporter (PushUtil), as the receipt of a push does
 * (action 1, GCMPushMessageHandler); an opened push is action 2, every one reported.
 */
final class PushReportTask implements Runnable {

    final PushNotificationReceiver receiver;
    final String pushId;

    PushReportTask(PushNotificationReceiver receiver, String pushId) {
        this.receiver = receiver;
        this.pushId = pushId;
    }

    @Override
    public final void run() {
        PushUtil pushUtil = PushUtil.getInstance();
        pushUtil.reportWithSampling(pushUtil.context, pushId, 2, 100);
    }
}
