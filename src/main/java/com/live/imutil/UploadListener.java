/*
 * Continues a media message send after the IM uploader finishes a file. On success it reads the
 * uploaded file's fdl and fdl_expire from the upload token model. It then either returns fdl to
 * the caller at once or passes both values, with the stored conversation, target, content, push
 * and app fields, to CMIMDelegate.sendMessageInternal. A failure is logged and reported as an
 * unknown error along with the original message. Progress is converted to a whole percentage.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.im.imcore.IMCore;
import com.im.imlogic.uploader.IMUploadListener;
import com.im.imlogic.uploader.IMUploadTokenModel;
import com.im.imlogic.uploader.IMUploaderContext;

import com.app.livesdk.StringDecoder;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

class UploadListener implements IMUploadListener
{
    final CMIMDelegate delegate;

    /**
     * The caller's callback, which receives progress and the final result from every path below.
     */
    final IMManager.ActionCallback callback;
    final Conversation.ConversationType conversationType;
    final String targetId;
    final MessageContent msgContent;
    final String pushContent;
    final String pushData;
    final String targetAppId;
    final String targetAppUid;
    /**
     * The original message, handed back only with the failure report.
     */
    final Message rcmsg;

    public UploadListener(CMIMDelegate delegate,
                          final IMManager.ActionCallback rtnCallback,
                          Conversation.ConversationType conversationType,
                          final String targetId,
                          final MessageContent msgContent,
                          final String pushContent,
                          final String pushData,
                          final String targetAppId,
                          final String targetAppUid,
                          final Message rcmsg)
    {
        this.delegate = delegate;
        this.callback = rtnCallback;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.msgContent = msgContent;
        this.pushContent = pushContent;
        this.pushData = pushData;
        this.targetAppId = targetAppId;
        this.targetAppUid = targetAppUid;
        this.rcmsg = rcmsg;
    }

    @Override
    public void onIMUploadSuccessed(IMUploaderContext context)
    {
        // The token model's data supplies fdl and its expiry; both are assumed present once the
        // upload succeeds.
        IMUploadTokenModel.IMUploadTokenDataModel data = context.mUploadModel.data;
        String uuid = data.fdl;
        String uuidExpire = data.fdl_expire;

        // For a private chat when AppConfig.isNotificationsOn() is false, no message is sent. The
        // caller gets a fresh Message whose extra holds fdl, and the expiry is dropped. Every
        // other case, including private chats with notifications on, sends through
        // sendMessageInternal with both values and the same callback.
        if (this.conversationType == Conversation.ConversationType.PRIVATE && !AppConfig.isNotificationsOn()) {
            Message message = new Message();
            message.setExtra(uuid);
            callback.onSuccess(message);
        } else {
            delegate.sendMessageInternal(conversationType,
                                        targetId,
                                        msgContent,
                                        pushContent,
                                        pushData,
                                        targetAppId,
                                        targetAppUid,
                                        uuid,
                                        uuidExpire,
                                        callback);
        }
    }

    @Override
    public void onIMUploadFailed(IMUploaderContext context,
                                 int errorCode, String errorMsg,
                                 int failedTime,
                                 String reason)
    {
        // The log line combines errorCode, failedTime, errorMsg and reason, and it is written
        // before the caller is told.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(errorCode);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(failedTime);
        KeyedValueHelpers.appendLabelValue("", "", StringDecryptor.decrypt("", ""), sb, errorMsg);
        KeyedValueHelpers.appendLabelValue("", "", StringDecryptor.decrypt("", ""), sb, reason);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        IMCore.writeLogContent(true, sb.toString());

        // Whatever code the uploader gave, the caller receives RongIMClient.ErrorCode.UNKNOWN with
        // rcmsg; a null callback silences this.
        CMIMDelegate$CMIMRoomEventCallback.onError(callback, rcmsg);
    }

    @Override
    public void onIMUploadProgress(IMUploaderContext context)
    {
        long process = 0;
        // The float division keeps the fraction before scaling. For example, mCompleted 512 of
        // mFileSize 2048 gives 0.25 * 100 = 25, and 2047 of 2048 truncates to 99. A zero or
        // negative size reports 0 and avoids dividing by zero.
        if (context.mFileSize > 0) {
            process = (long) (context.mCompleted / (float)context.mFileSize * 100.0);
        }
        callback.onProgress((int) process);
    }

}
