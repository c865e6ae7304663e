/*
 * Each run counts down one side's frame counter on the owning GiftAnimator and asks for that
 * side's gift dismissal once the counter is zero or less.
 */
package com.torrovex.cmvideo.chat;

final class GiftAnimator$28 implements Runnable {
    final GiftAnimator this$0;
    final int val$slot;

    GiftAnimator$28(GiftAnimator this$0, int i) {
        this.this$0 = this$0;
        this.val$slot = i;
    }

    @Override
    public final void run() {
        // Slot 1 uses leftFrameCount and slot 2 rightFrameCount; other values do nothing. With
        // leftFrameCount at 2, the second run reaches 0 and calls scheduleGiftDismiss(1).
        if (this.val$slot == 1) {
            GiftAnimator giftAnimator = this.this$0;
            giftAnimator.leftFrameCount--;
            if (this.this$0.leftFrameCount <= 0) {
                this.this$0.scheduleGiftDismiss(this.val$slot);
            }
        } else if (this.val$slot == 2) {
            GiftAnimator giftAnimator2 = this.this$0;
            giftAnimator2.rightFrameCount--;
            if (this.this$0.rightFrameCount <= 0) {
                this.this$0.scheduleGiftDismiss(this.val$slot);
            }
        }
    }
}
