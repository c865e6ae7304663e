/*
 * Receives the outcome of sending the single legion share message built by LegionShareCallback. On
 * both success and error it logs the message's sender and group names with the parent's videoType.
 * It notifies nothing else, since the success toast and event come from LegionSuccessRunnable,
 * which is posted without waiting on this result.
 */
package com.app.live.utils;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.beam.data.BeamDataUtils;
import com.app.letter.message.rong.GroupMsg;
import com.app.live.StringDecryptor;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class LegionSendCallback implements IMManager.ActionCallback {

    final LegionShareCallback outer;

    final GroupMsg msg;

    LegionSendCallback(LegionShareCallback outer, GroupMsg msg) {
        super();
        this.outer = outer;
        this.msg = msg;
    }

    /**
     * A failed send is only logged here, and no toast or callback reflects it.
     */
    final public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        String s = StringDecryptor.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(sb, msg.senderName, "", "");
        androidx.work.impl.workers.a_2.A(sb, msg.groupName, "", "");
        BeamDataUtils.appendIntAndLog(sb, s, outer.videoType);
    }

    final public void onProgress(int progress) {
    }

    final public void onSuccess(Message message) {
        String s = StringDecryptor.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(sb, msg.senderName, "", "");
        androidx.work.impl.workers.a_2.A(sb, msg.groupName, "", "");
        BeamDataUtils.appendIntAndLog(sb, s, outer.videoType);
    }
}
