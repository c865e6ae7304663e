/*
 * Action callback for an IMManager operation whose outcome is only logged. onError and onSuccess
 * each write one info line through RecordLog, and onProgress does nothing.
 */
package com.app.letter.vcall;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.RecordLog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import textcodec.TextCodec;

class GroupAudioRoomClient$3 implements IMManager.ActionCallback {
    final GroupAudioRoomClient this$0;

    public GroupAudioRoomClient$3(GroupAudioRoomClient this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // The logged text is fixed, so neither the failed message nor the errorCode appears in it.
        RecordLog.logInfo(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // This decode runs after the log line on every error call.
        TextCodec.decode(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onSuccess(Message message) {
        // The success path logs a fixed line just like the error path, so the two log calls differ
        // only in their text arguments.
        RecordLog.logInfo(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TextCodec.decode(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProgress(int i) {
    }
}
