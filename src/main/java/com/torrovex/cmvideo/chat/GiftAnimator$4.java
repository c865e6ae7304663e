/*
 * Ends an expensive gift: if its bean has showInChat set, posts a chat gift message with the
 * captured amount, then calls dismissExpensiveGift(10) either way.
 */
package com.torrovex.cmvideo.chat;

import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;

final class GiftAnimator$4 implements Runnable {
    final GiftAnimator this$0;
    final int val$amount;

    GiftAnimator$4(GiftAnimator this$0, int i) {
        this.this$0 = this$0;
        this.val$amount = i;
    }

    @Override
    public final void run() {
        if (this.this$0.expensiveBean.showInChat) {
            this.this$0.addGiftMessage(new GiftMsgContent(this.this$0.expensiveBean, this.val$amount));
        }
        this.this$0.dismissExpensiveGift(10);
    }
}
