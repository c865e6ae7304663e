package com.torrovex.cmvideo.chat.cmim;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.logic.IMClient;

import io.rong.imlib.model.Message;

/**
 * Turns each message the IM client receives into the app's message form and hands it to the
 * wrapper's receive listener, when its content type is one the app takes (IMWrapper's allow list).
 */
final class NewMessageCallback implements IMClient.INewMessageCallback {
    private final IMWrapper wrapper;

    NewMessageCallback(IMWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onNewMessage(Protocol.IMessage imessage) {
        Message message = RongyunMessageBridge.toRongMessage(imessage);
        if (message == null || !wrapper.isContentAllowed(message.getContent())) {
            return;
        }
        if (wrapper.receiveListener != null) {
            wrapper.receiveListener.onReceived(message, 0);
        }
    }
}
