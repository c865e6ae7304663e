/*
 * Wraps a caller's IM action callback for a letter message handler, so the handler updates itself
 * before the caller hears the outcome. On error it maps the IM error code to a status and reports
 * it, on progress it informs the message's send listeners, and on success it marks the message
 * sent. On error and success it also drops the handler's tagMap entry keyed by getName(), and all
 * three paths then forward to the wrapped callback if one was given.
 */
package com.app.letter.message.rong;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.letter.util.LetterSendListener;
import com.app.live.StringDecryptor;

import crypto.StringCipher;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

class MsgActionCallback implements IMManager.ActionCallback {

    final IMManager.ActionCallback callback;
    final AbstractLetterMsgHandler outer;

    public MsgActionCallback(AbstractLetterMsgHandler this$0, IMManager.ActionCallback callback) {
        this.outer = this$0;
        this.callback = callback;
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode code) {
        if (code != null) {
            com.ralviria.recordlib.service.util.ModuleLog.warn(StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), code.name() + code.getMessage());
        }
        // Map the IM error code to a message status
        int status;
        if (code != null) {
            // Code value 22406 passes through unchanged as the status, 405 becomes 258, and any
            // other code, or a null code, becomes 261.
            if (22406 == code.getValue()) {
                status = code.getValue();
            } else if (405 == code.getValue()) {
                status = 258;
            } else {
                status = 261;
            }
        } else {
            status = 261;
        }
        this.outer.notifyStatus(status, null);
        if (this.outer.tagMap != null) {
            this.outer.tagMap.remove(this.outer.getName());
        }
        if (this.callback != null) {
            this.callback.onError(message, code);
        }
    }

    @Override
    public void onProgress(int progress) {
        // The cast requires the outer handler to also be a BaseMsg; otherwise it throws
        // ClassCastException.
        BaseMsg msg = (BaseMsg) this.outer;
        if (msg.sendListeners != null) {
            // Locking the listener list keeps code that locks the same list from changing it
            // during this iteration.
            synchronized (msg.sendListeners) {
                for (LetterSendListener l : msg.sendListeners) {
                    // Each listener receives status 265 with the current progress value.
                    l.onModifyBeforeMsg(msg, 265, progress);
                }
            }
        }
        if (this.callback != null) {
            this.callback.onProgress(progress);
        }
    }

    @Override
    public void onSuccess(Message message) {
        this.outer.notifySent();
        if (this.outer.tagMap != null) {
            this.outer.tagMap.remove(this.outer.getName());
        }
        // The wrapped callback runs last, so the message status is already updated when the caller
        // is notified.
        if (this.callback != null) {
            this.callback.onSuccess(message);
        }
    }
}
