package com.torrovex.push.fcmpush.report;

import com.torrovex.push.PushDefine;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.common.utils.PushReportUtils;

/**
 * Posted when a push is reported as received: sends the push event (the action, the push's id and
 * the reason it was given) to the event report, apart from the server report that follows it.
 */
final class FcmPushReport$2 implements Runnable {
    final FcmPushReport report;
    final int action;
    final PushMessage msg;
    final int taskId;
    final String hostPkg;

    FcmPushReport$2(FcmPushReport report, int action, PushMessage msg, int taskId, String hostPkg) {
        this.report = report;
        this.action = action;
        this.msg = msg;
        this.taskId = taskId;
        this.hostPkg = hostPkg;
    }

    @Override
    public void run() {
        PushReportUtils.reportPushEvent(action, msg.getExtra(PushDefine.MessageKey.KEY_PUSH_ID), hostPkg);
    }
}
