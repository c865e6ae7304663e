/*
 * Runnable carrying one received message object that calls GroupAudioVcallControl.onOperateMessage
 * only when the object is a GroupAudioOperMsgContent.
 */
package com.app.letter.vcall;

import com.app.immsg.msg.GroupAudioOperMsgContent;

class GroupAudioVcallControl$3 implements Runnable {
    final GroupAudioVcallControl this$0;
    final Object val$msg;

    public GroupAudioVcallControl$3(GroupAudioVcallControl this$0, Object obj) {
        this.this$0 = this$0;
        this.val$msg = obj;
    }

    @Override
    public void run() {
        // instanceof is false for null, so a null message and any other type are skipped without
        // error.
        if (this.val$msg instanceof GroupAudioOperMsgContent) {
            this.this$0.onOperateMessage((GroupAudioOperMsgContent) this.val$msg);
        }
    }
}
