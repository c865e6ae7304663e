/*
 * Plays the current expensive gift on the full-gift controller, with the bean's count when
 * isMultiple() is true and 1 otherwise.
 */
package com.torrovex.cmvideo.chat;

final class GiftAnimator$5 implements Runnable {
    final GiftAnimator this$0;

    GiftAnimator$5(GiftAnimator this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        this.this$0.fullGiftController.play(this.this$0.expensiveBean, this.this$0.expensiveBean.isMultiple() ? this.this$0.expensiveBean.count : 1);
    }
}
