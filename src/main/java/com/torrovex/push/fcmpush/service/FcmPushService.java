/*
 * Handles Firebase Cloud Messaging callbacks: it logs service start and stop, checks each incoming
 * data message, and records each new registration token. A message whose data map holds one
 * particular key has that key's value passed to the FcmManager singleton's uploadToken. An empty
 * message or one without the key is only counted as a numbered stat event. onNewToken stores the
 * token on the same FcmManager instance and, when a feature check passes, reports it with code
 * 20012. MockingFcmPushService calls onMessageReceived directly with messages built from JSON.
 */
package com.torrovex.push.fcmpush.service;

import com.app.KeyedValueHelpers;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.torrovex.push.fcmpush.report.FcmPushReport;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.Map;

public class FcmPushService extends FirebaseMessagingService {
    /**
     * Tag for this class's own log lines; onNewToken logs under FcmManager.logTag instead.
     */
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // super.onCreate has already run, so a failure while logging is printed and cannot undo
        // service creation.
        try {
            LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Logging runs before super.onDestroy and its exceptions are caught, so teardown always
        // reaches the superclass.
        try {
            LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The whole body sits under a Throwable catch, so any failure, errors included, becomes
        // stat event 24 plus a log line and never reaches the Firebase caller.
        try {
            LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + remoteMessage + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis());

            // The checks run left to right, so getData is never called on a null message. A null
            // message, a null map or an empty map each report event 21 and stop.
            if(remoteMessage == null || remoteMessage.getData() == null || remoteMessage.getData().size() <= 0) {
                StatReporter.reportEvent(21, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }

            Map<String, String> messageDataMap = remoteMessage.getData();
            // Only messages carrying this key are treated as token messages. The same key's value
            // is read next and passed to uploadToken with a fixed second argument.
            if(messageDataMap.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String deviceToken = messageDataMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                FcmManager.getInstance().uploadToken(deviceToken, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // Any other non-empty message is not acted on; it is only counted as event 23 with
                // its message id appended.
                StatReporter.reportEvent(23, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + remoteMessage.getMessageId());
            }
        } catch(Throwable e) {
            StatReporter.reportEvent(24, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + remoteMessage);
        }
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token write and both reads happen under the singleton's monitor, so code that also
        // synchronizes on that instance sees them as one step.
        FcmManager manager = FcmManager.getInstance();
        synchronized (manager) {
            manager.token = token;
            LogHelper.logInfo(FcmManager.logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + manager.token);
            // The token is stored whether or not this check passes; only the report depends on it.
            if (FeedbackUtils.isFeatureEnabled()) {
                FcmPushReport.getInstance().reportDeviceToken(20012, manager.token);
            }
        }
    }
}
