package com.torrovex.video.chat.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The record dialog's timer: message 257 comes when the longest clip is reached, which ends the recording. */
class RecordDialog$1 extends Handler {
    final RecordDialog owner;

    RecordDialog$1(RecordDialog owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 257) {
            owner.finishRecording(1);
        }
    }
}
