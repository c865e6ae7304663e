/*
 * Delivers a pin update notification to the LetterChatMessageHandler's groupUpdateListener. Kind 0
 * treats content as a legion pin update; any other kind treats it as a family pin update. Either
 * way, the PinInfoModel taken from the content is what gets passed.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.LMFamilyMsgPinUpdateContent;
import com.app.immsg.msg.LMLegionMsgPinUpdateContent;

public final class PinUpdateRunnable implements Runnable {

    public final int kind;

    public final LetterChatMessageHandler chat;

    /**
     * Its real type must match kind, or the cast in run throws ClassCastException.
     */
    public final BaseNotificationMsgContent content;

    public PinUpdateRunnable(LetterChatMessageHandler chat, BaseNotificationMsgContent content, int kind) {
        this.kind = kind;
        this.chat = chat;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.chat.groupUpdateListener.onReceiverLegionPinUpdate(((LMLegionMsgPinUpdateContent) this.content).getPinInfoModel());
                return;
            default:
                this.chat.groupUpdateListener.onReceiverFamilyPinUpdate(((LMFamilyMsgPinUpdateContent) this.content).getPinInfoModel());
                return;
        }
    }
}
