/*
 * Forwards messages from IMManager into the room's Rong receive listener, but only when their IM
 * type matches the room's imType.
 */
package com.app.letter.vcall;

import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.model.Message;

class GroupAudioRoomClient$2 implements IMManager.MessageReceiveListener {
    final GroupAudioRoomClient this$0;

    public GroupAudioRoomClient$2(GroupAudioRoomClient this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onMessageReceived(IMManager.IMType imType, Message message) {
        // A null type or message, or a different imType, is dropped; the remaining-count argument
        // is always passed as 0.
        if (imType != null && message != null && imType == this.this$0.imType) {
            this.this$0.onReceiveListener.onReceived(message, 0);
        }
    }
}
