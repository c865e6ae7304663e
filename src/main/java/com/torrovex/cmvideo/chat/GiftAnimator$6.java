/*
 * Adds a chat gift message with amount 0 when the expensive bean has showInChat set, then calls
 * dismissExpensiveGift(6) whether or not a message was added.
 */
package com.torrovex.cmvideo.chat;

import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;

final class GiftAnimator$6 implements Runnable {
    final GiftAnimator this$0;

    GiftAnimator$6(GiftAnimator this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        if (this.this$0.expensiveBean.showInChat) {
            this.this$0.addGiftMessage(new GiftMsgContent(this.this$0.expensiveBean, 0));
        }
        this.this$0.dismissExpensiveGift(6);
    }
}
