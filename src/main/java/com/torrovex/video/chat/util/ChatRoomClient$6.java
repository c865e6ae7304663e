/*
 * Completion callback for sending a message to a chatroom. It records in IMStatsRecorder whether
 * the send succeeded, under the IM type and room id captured when it was created. On failure it
 * also writes a log entry first.
 */
package com.torrovex.video.chat.util;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.stats.IMStats$IMType;

import app.chat.stats.IMStatsRecorder;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

class ChatRoomClient$6 implements IMManager.ActionCallback {

    final ChatRoomClient chatRoomClient;
    final String sChatroomId;
    final IMStats$IMType imType;
    /**
     * The message content that was sent, kept so onSuccess can examine its type.
     */
    final MessageContent content;

    public ChatRoomClient$6(ChatRoomClient this$0, MessageContent messageContent, IMStats$IMType iMType, String str) {
        this.chatRoomClient = this$0;
        this.content = messageContent;
        this.imType = iMType;
        this.sChatroomId = str;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Message rCMessage, RongIMClient.ErrorCode errorCode) {
        RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The error code and message are not recorded; only a false outcome is written to stats
        // for this room and IM type.
        IMStatsRecorder.getInstance().recordSend(this.imType, this.sChatroomId, false);
    }

    @Override
    public void onSuccess(Message rCMessage) {
        BeamDataUtils.logResolvedError("", "", StringDecryptor.decrypt("", ""));
        if (this.content instanceof TextMessage) {
        } else if (!(this.content instanceof LeaveChatroomMsgContent)) {
        }
        // A true outcome is written after the content-type checks, for every content type.
        IMStatsRecorder.getInstance().recordSend(this.imType, this.sChatroomId, true);
    }
}
