/*
 * Receives callbacks from the Getui push SDK and passes the relevant ones to the app's push layer.
 * A new client id is logged, stored in PushStore, followed by the ready and register calls, and
 * then reported. For a transmitted message, its metadata is logged, and if it has a payload the
 * whole message goes to PushStore.handleMessage with the channel name "GETUI". The notification,
 * online-state and command-result callbacks build descriptive text from the message fields, and
 * the service pid is logged.
 */
package com.torrovex.push.getuipush.service;

import android.content.Context;

import core.live.push.channel.message.handler.store.PushStore;
import core.live.push.channel.report.handler.reporter.PushReporter;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.ralviria.recordlib.service.util.LogHelper;

public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // Collects the notification's ids, package, title and content into text; the notification
        // itself is not passed to PushStore here.
        StringBuilder sb = new StringBuilder();
        sb.append("onNotificationMessageArrived -> ");
        sb.append("appid = ").append(gtNotificationMessage.getAppid());
        sb.append("\ntaskid = ").append(gtNotificationMessage.getTaskId());
        sb.append("\nmessageid = ").append(gtNotificationMessage.getMessageId());
        sb.append("\npkg = ").append(gtNotificationMessage.getPkgName());
        sb.append("\ncid = ").append(gtNotificationMessage.getClientId());
        sb.append("\ntitle = ").append(gtNotificationMessage.getTitle());
        sb.append("\ncontent = ").append(gtNotificationMessage.getContent());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Same field collection as on arrival, for a clicked notification; the click is not routed
        // anywhere else in this method.
        StringBuilder sb = new StringBuilder();
        sb.append("onNotificationMessageClicked -> ");
        sb.append("appid = ").append(gtNotificationMessage.getAppid());
        sb.append("\ntaskid = ").append(gtNotificationMessage.getTaskId());
        sb.append("\nmessageid = ").append(gtNotificationMessage.getMessageId());
        sb.append("\npkg = ").append(gtNotificationMessage.getPkgName());
        sb.append("\ncid = ").append(gtNotificationMessage.getClientId());
        sb.append("\ntitle = ").append(gtNotificationMessage.getTitle());
        sb.append("\ncontent = ").append(gtNotificationMessage.getContent());

    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        LogHelper.d("GeTuiIntentService", "onReceiveClientId -> clientid = " + s);

        // The id is stored before onClientIdReady and registerClient run, so it is already in
        // PushStore when they are called.
        PushStore.setClientId(s);
        PushStore.onClientIdReady();
        PushStore.registerClient();
        // Reports the newly received id together with fixed code values.
        PushReporter.report(1, s, 20012);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        StringBuilder sb = new StringBuilder();
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        sb.append("onReceiveMessageData -> ");
        sb.append("appid = ").append(appid);
        sb.append("\ntaskid = ").append(taskid);
        sb.append("\nmessageid = ").append(messageid);
        sb.append("\npkg = ").append(pkg);
        sb.append("\ncid = ").append(cid);

        LogHelper.d("GeTuiIntentService", sb.toString());

        // A message without a payload stops after logging and never reaches PushStore.
        if (payload == null) {
            LogHelper.d("GeTuiIntentService", "onReceiveMessageData -> data = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android, and used only
            // for the log line.
            String data = new String(payload);
            LogHelper.d("GeTuiIntentService", "onReceiveMessageData -> data = " + data);
            LogHelper.d("GeTuiIntentService", "onReceiveMessageData -> msg = " + gtTransmitMessage.toString());
            // The full message object is passed, not the decoded string, together with the channel
            // name.
            PushStore.handleMessage(gtTransmitMessage, "GETUI");
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        StringBuilder sb = new StringBuilder();

        // Builds a one-word online or offline description of the new state.
        sb.append("onReceiveOnlineState -> ").append(online ? "online" : "offline");
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        LogHelper.d("GeTuiIntentService", "onReceiveServicePid -> " + i);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("onReceiveCommandResult -> ").append(gtCmdMessage);
        // The action value selects which command message subclass to cast to: set-tag, bind-alias,
        // unbind-alias or feedback results. Any other action adds nothing beyond the header text.
        int action = gtCmdMessage.getAction();
        if (action == 10009) {
            SetTagCmdMessage setTagCmdMsg = (SetTagCmdMessage) gtCmdMessage;
            String sn = setTagCmdMsg.getSn();
            String code = setTagCmdMsg.getCode();
            sb.append("\nsetTagResult \uff1a text = ;sn =").append(sn);
        } else if (action == 10010) {
            BindAliasCmdMessage bindAliasCmdMsg = (BindAliasCmdMessage) gtCmdMessage;
            String sn = bindAliasCmdMsg.getSn();
            String code = bindAliasCmdMsg.getCode();
            sb.append("\nbindAliasResult \uff1a text = ;sn =").append(sn);
        } else if (action == 10011) {
            UnBindAliasCmdMessage unBindAliasCmdMsg = (UnBindAliasCmdMessage) gtCmdMessage;
            String sn = unBindAliasCmdMsg.getSn();
            String code = unBindAliasCmdMsg.getCode();
            sb.append("\nunbindAliasResult \uff1a text = ;sn =").append(sn);
        } else if (action == 10006) {
            // Feedback results carry the app id, task id, action id, result text, timestamp and
            // client id, and all of them are appended to the description.
            FeedbackCmdMessage feedbackCmdMsg = (FeedbackCmdMessage) gtCmdMessage;
            String appid = feedbackCmdMsg.getAppid();
            String taskid = feedbackCmdMsg.getTaskId();
            String actionid = feedbackCmdMsg.getActionId();
            String result = feedbackCmdMsg.getResult();
            long timestamp = feedbackCmdMsg.getTimeStamp();
            String cid = feedbackCmdMsg.getClientId();

            sb.append("\nappid = ").append(appid);
            sb.append("\ntaskid = ").append(taskid);
            sb.append("\nactionid = ").append(actionid);
            sb.append("\nresult = ").append(result);
            sb.append("\ncid = ").append(cid);
            sb.append("\ntimestamp = ").append(timestamp);
        }
    }
}
